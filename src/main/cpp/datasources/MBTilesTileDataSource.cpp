#include "datasources/MBTilesTileDataSource.h"
#include "utils/Log.h"

#include <cstdlib>
#include <vector>

#include <sqlite3.h>

namespace renvinor {

    MBTilesTileDataSource::MBTilesTileDataSource(const std::string& path) :
        TileDataSource(0, 0), _scheme(MBTILES_SCHEME_TMS), _db(nullptr), _mutex()
    {
        open(path);
        std::map<std::string, std::string> metaData = getMetaData();
        if (metaData.count("minzoom") && metaData.count("maxzoom")) {
            _minZoom = std::atoi(metaData["minzoom"].c_str());
            _maxZoom = std::atoi(metaData["maxzoom"].c_str());
        } else if (_db) {
            sqlite3_stmt* stmt = nullptr;
            if (sqlite3_prepare_v2(_db, "SELECT MIN(zoom_level), MAX(zoom_level) FROM tiles", -1, &stmt, nullptr) == SQLITE_OK && sqlite3_step(stmt) == SQLITE_ROW) {
                _minZoom = sqlite3_column_int(stmt, 0);
                _maxZoom = sqlite3_column_int(stmt, 1);
            }
            sqlite3_finalize(stmt);
        }
    }

    MBTilesTileDataSource::MBTilesTileDataSource(int minZoom, int maxZoom, const std::string& path) :
        TileDataSource(minZoom, maxZoom), _scheme(MBTILES_SCHEME_TMS), _db(nullptr), _mutex()
    {
        open(path);
    }

    MBTilesTileDataSource::MBTilesTileDataSource(int minZoom, int maxZoom, const std::string& path, MBTilesScheme scheme) :
        TileDataSource(minZoom, maxZoom), _scheme(scheme), _db(nullptr), _mutex()
    {
        open(path);
    }

    MBTilesTileDataSource::~MBTilesTileDataSource() {
        if (_db) {
            sqlite3_close(_db);
        }
    }

    std::map<std::string, std::string> MBTilesTileDataSource::getMetaData() const {
        std::map<std::string, std::string> metaData;
        std::lock_guard<std::mutex> lock(_mutex);
        if (!_db) {
            return metaData;
        }
        sqlite3_stmt* stmt = nullptr;
        if (sqlite3_prepare_v2(_db, "SELECT name, value FROM metadata", -1, &stmt, nullptr) != SQLITE_OK) {
            Log::Errorf("MBTilesTileDataSource::getMetaData: %s", sqlite3_errmsg(_db));
            sqlite3_finalize(stmt);
            return metaData;
        }
        while (sqlite3_step(stmt) == SQLITE_ROW) {
            const unsigned char* name = sqlite3_column_text(stmt, 0);
            const unsigned char* value = sqlite3_column_text(stmt, 1);
            if (name) {
                metaData[reinterpret_cast<const char*>(name)] = value ? reinterpret_cast<const char*>(value) : "";
            }
        }
        sqlite3_finalize(stmt);
        return metaData;
    }

    std::shared_ptr<TileData> MBTilesTileDataSource::loadTile(const MapTile& mapTile) {
        std::lock_guard<std::mutex> lock(_mutex);
        if (!_db || !isInZoomRange(mapTile)) {
            return std::shared_ptr<TileData>();
        }
        int row = (_scheme == MBTILES_SCHEME_TMS ? (1 << mapTile.getZoom()) - 1 - mapTile.getY() : mapTile.getY());
        sqlite3_stmt* stmt = nullptr;
        if (sqlite3_prepare_v2(_db, "SELECT tile_data FROM tiles WHERE zoom_level = ? AND tile_column = ? AND tile_row = ?", -1, &stmt, nullptr) != SQLITE_OK) {
            Log::Errorf("MBTilesTileDataSource::loadTile: %s", sqlite3_errmsg(_db));
            sqlite3_finalize(stmt);
            return std::shared_ptr<TileData>();
        }
        sqlite3_bind_int(stmt, 1, mapTile.getZoom());
        sqlite3_bind_int(stmt, 2, mapTile.getX());
        sqlite3_bind_int(stmt, 3, row);
        std::shared_ptr<TileData> tileData;
        if (sqlite3_step(stmt) == SQLITE_ROW) {
            const unsigned char* data = static_cast<const unsigned char*>(sqlite3_column_blob(stmt, 0));
            int size = sqlite3_column_bytes(stmt, 0);
            tileData = std::make_shared<TileData>(std::vector<unsigned char>(data, data + size));
        }
        sqlite3_finalize(stmt);
        return tileData;
    }

    void MBTilesTileDataSource::open(const std::string& path) {
        if (sqlite3_open_v2(path.c_str(), &_db, SQLITE_OPEN_READONLY | SQLITE_OPEN_FULLMUTEX, nullptr) != SQLITE_OK) {
            Log::Errorf("MBTilesTileDataSource: Failed to open %s: %s", path.c_str(), _db ? sqlite3_errmsg(_db) : "out of memory");
            sqlite3_close(_db);
            _db = nullptr;
        }
    }

}
