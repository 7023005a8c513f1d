#ifndef _RENVINOR_PACKAGEMANAGERLISTENER_H_
#define _RENVINOR_PACKAGEMANAGERLISTENER_H_

#include "packagemanager/PackageStatus.h"

#include <memory>
#include <string>

namespace renvinor {

    /** Why a package task failed. */
    enum PackageErrorType {
        /** A file or index error in the data folder, or a downloaded file that is no MBTiles file. */
        PACKAGE_ERROR_TYPE_SYSTEM,
        /** No connection, or an HTTP status other than 200. */
        PACKAGE_ERROR_TYPE_CONNECTION,
        /** The server refused with HTTP status 429 (too many requests). */
        PACKAGE_ERROR_TYPE_DOWNLOAD_LIMIT_EXCEEDED,
        /** The data folder's free space is less than the package's size. */
        PACKAGE_ERROR_TYPE_PACKAGE_TOO_BIG
    };

    /**
     * Events of a PackageManager, called on its worker thread. A Java listener overrides every
     * method.
     */
    class PackageManagerListener {
    public:
        virtual ~PackageManagerListener() { }

        /** The package list was downloaded; getServerPackages gives it. */
        virtual void onPackageListUpdated() = 0;
        /** The package list could not be downloaded or read. */
        virtual void onPackageListFailed() = 0;
        /** A task of the package started or progressed. */
        virtual void onPackageStatusChanged(const std::string& id, int version, const PackageStatus& status) = 0;
        /** A task of the package was cancelled by cancelPackageTasks. */
        virtual void onPackageCancelled(const std::string& id, int version) = 0;
        /** A task of the package finished: it was downloaded, imported or removed. */
        virtual void onPackageUpdated(const std::string& id, int version) = 0;
        /** A task of the package failed. */
        virtual void onPackageFailed(const std::string& id, int version, PackageErrorType errorType) = 0;
    };

}

#endif
