#ifndef _RENVINOR_PACKAGEMANAGERTILEDATASOURCE_H_
#define _RENVINOR_PACKAGEMANAGERTILEDATASOURCE_H_

#include "datasources/TileDataSource.h"
#include "packagemanager/PackageManager.h"

#include <map>
#include <memory>
#include <mutex>
#include <string>

namespace renvinor {

    class MBTilesTileDataSource;

    /**
     * Tiles of the local packages of a package manager, for zoom levels 0 to 24: a tile comes
     * from a package whose tile mask covers it fully, else from one that covers it partly
     * (packages are MBTiles files with TMS rows); null where no package has it. Tells its layers
     * (notifyTilesChanged(true)) when local packages change.
     */
    class PackageManagerTileDataSource : public TileDataSource {
    public:
        explicit PackageManagerTileDataSource(const std::shared_ptr<PackageManager>& packageManager);
        virtual ~PackageManagerTileDataSource();

        virtual std::shared_ptr<TileData> loadTile(const MapTile& mapTile);

#ifndef SWIG
    private:
        class PackagesListener : public PackageManager::OnChangeListener {
        public:
            explicit PackagesListener(PackageManagerTileDataSource* dataSource);
            virtual void onLocalPackagesChanged();
            void detach();

        private:
            std::mutex _mutex;
            PackageManagerTileDataSource* _dataSource;
        };

        std::shared_ptr<PackageManager> _packageManager;
        std::shared_ptr<PackagesListener> _packagesListener;
        std::map<std::string, std::shared_ptr<MBTilesTileDataSource> > _packageDataSources;
        std::mutex _mutex;
#endif
    };

}

#endif
