#include "packagemanager/RenvinorPackageManager.h"

namespace renvinor {

    RenvinorPackageManager::RenvinorPackageManager(const std::string& packageListURL, const std::string& dataFolder) :
        PackageManager(dataFolder),
        _packageListURL(packageListURL)
    {
    }

    RenvinorPackageManager::~RenvinorPackageManager() {
        stop(true);
    }

    std::string RenvinorPackageManager::getPackageListURL() const {
        return _packageListURL;
    }

}
