#include "packagemanager/PackageInfo.h"

namespace renvinor {

    PackageInfo::PackageInfo(const std::string& packageId, int version, const std::string& name, long long size, const std::string& url,
                             const std::shared_ptr<PackageMetaInfo>& metaInfo, const std::shared_ptr<PackageTileMask>& tileMask) :
        _packageId(packageId),
        _version(version),
        _name(name),
        _size(size),
        _url(url),
        _metaInfo(metaInfo),
        _tileMask(tileMask)
    {
    }

    PackageInfo::~PackageInfo() {
    }

    std::string PackageInfo::getURL() const {
        return _url;
    }

    std::string PackageInfo::getPackageId() const {
        return _packageId;
    }

    int PackageInfo::getVersion() const {
        return _version;
    }

    std::string PackageInfo::getName() const {
        return _name;
    }

    long long PackageInfo::getSize() const {
        return _size;
    }

    std::shared_ptr<PackageMetaInfo> PackageInfo::getMetaInfo() const {
        return _metaInfo;
    }

    std::shared_ptr<PackageTileMask> PackageInfo::getTileMask() const {
        return _tileMask;
    }

}
