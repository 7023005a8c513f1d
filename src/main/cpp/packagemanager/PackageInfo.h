#ifndef _RENVINOR_PACKAGEINFO_H_
#define _RENVINOR_PACKAGEINFO_H_

#include "packagemanager/PackageMetaInfo.h"
#include "packagemanager/PackageTileMask.h"

#include <memory>
#include <string>

namespace renvinor {

    /** One package of the package list, or a local package: one entry of "packages" (see PackageManager.h). */
    class PackageInfo {
    public:
#ifndef SWIG
        PackageInfo(const std::string& packageId, int version, const std::string& name, long long size, const std::string& url,
                    const std::shared_ptr<PackageMetaInfo>& metaInfo, const std::shared_ptr<PackageTileMask>& tileMask);

        /** The URL of the package's MBTiles file; empty for an imported package. */
        std::string getURL() const;
#endif
        virtual ~PackageInfo();

        std::string getPackageId() const;
        int getVersion() const;
        std::string getName() const;
        /** Size in bytes. */
        long long getSize() const;
        /** The package's "metainfo", or null. */
        std::shared_ptr<PackageMetaInfo> getMetaInfo() const;
        std::shared_ptr<PackageTileMask> getTileMask() const;

    private:
        std::string _packageId;
        int _version;
        std::string _name;
        long long _size;
        std::string _url;
        std::shared_ptr<PackageMetaInfo> _metaInfo;
        std::shared_ptr<PackageTileMask> _tileMask;
    };

}

#endif
