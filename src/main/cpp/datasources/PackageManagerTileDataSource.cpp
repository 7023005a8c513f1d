#include "datasources/PackageManagerTileDataSource.h"
#include "datasources/MBTilesTileDataSource.h"

namespace renvinor {

    PackageManagerTileDataSource::PackageManagerTileDataSource(const std::shared_ptr<PackageManager>& packageManager) :
        TileDataSource(0, 24),
        _packageManager(packageManager),
        _packagesListener(std::make_shared<PackagesListener>(this)),
        _packageDataSources(),
        _mutex()
    {
        _packageManager->registerOnChangeListener(_packagesListener);
    }

    PackageManagerTileDataSource::~PackageManagerTileDataSource() {
        _packagesListener->detach();
    }

    std::shared_ptr<TileData> PackageManagerTileDataSource::loadTile(const MapTile& mapTile) {
        std::vector<std::pair<std::shared_ptr<PackageInfo>, std::string> > packages = _packageManager->getLocalPackageFiles();
        for (PackageTileStatus wanted : { PACKAGE_TILE_STATUS_FULL, PACKAGE_TILE_STATUS_PARTIAL }) {
            for (const std::pair<std::shared_ptr<PackageInfo>, std::string>& package : packages) {
                if (package.first->getTileMask()->getTileStatus(mapTile.getZoom(), mapTile.getX(), mapTile.getY()) != wanted) {
                    continue;
                }
                std::shared_ptr<MBTilesTileDataSource> dataSource;
                {
                    std::lock_guard<std::mutex> lock(_mutex);
                    std::shared_ptr<MBTilesTileDataSource>& cached = _packageDataSources[package.second];
                    if (!cached) {
                        cached = std::make_shared<MBTilesTileDataSource>(getMinZoom(), getMaxZoom(), package.second);
                    }
                    dataSource = cached;
                }
                if (std::shared_ptr<TileData> tileData = dataSource->loadTile(mapTile)) {
                    return tileData;
                }
            }
        }
        return std::shared_ptr<TileData>();
    }

    PackageManagerTileDataSource::PackagesListener::PackagesListener(PackageManagerTileDataSource* dataSource) :
        _mutex(),
        _dataSource(dataSource)
    {
    }

    void PackageManagerTileDataSource::PackagesListener::onLocalPackagesChanged() {
        std::lock_guard<std::mutex> lock(_mutex);
        if (_dataSource) {
            {
                std::lock_guard<std::mutex> sourcesLock(_dataSource->_mutex);
                _dataSource->_packageDataSources.clear();
            }
            _dataSource->notifyTilesChanged(true);
        }
    }

    void PackageManagerTileDataSource::PackagesListener::detach() {
        std::lock_guard<std::mutex> lock(_mutex);
        _dataSource = nullptr;
    }

}
