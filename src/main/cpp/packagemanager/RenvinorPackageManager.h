#ifndef _RENVINOR_RENVINORPACKAGEMANAGER_H_
#define _RENVINOR_RENVINORPACKAGEMANAGER_H_

#include "packagemanager/PackageManager.h"

#include <string>

namespace renvinor {

    /**
     * The package manager that an application creates: its package list (format in
     * PackageManager.h) is downloaded from packageListURL, and its packages are kept in
     * dataFolder (created if missing). Throws std::invalid_argument if the folder cannot be used.
     */
    class RenvinorPackageManager : public PackageManager {
    public:
        RenvinorPackageManager(const std::string& packageListURL, const std::string& dataFolder);
        virtual ~RenvinorPackageManager();

    protected:
        virtual std::string getPackageListURL() const;

    private:
        std::string _packageListURL;
    };

}

#endif
