#ifndef _RENVINOR_MBTILESTILEDATASOURCE_H_
#define _RENVINOR_MBTILESTILEDATASOURCE_H_

#include "datasources/TileDataSource.h"

#include <map>
#include <memory>
#include <mutex>
#include <string>

#ifndef SWIG
struct sqlite3;
#endif

namespace renvinor {

    /**
     * Row order of the tiles table: TMS counts tile_row from the bottom (south), XYZ from the top.
     */
    enum MBTilesScheme {
        MBTILES_SCHEME_TMS,
        MBTILES_SCHEME_XYZ
    };

    /**
     * Tiles from an MBTiles file (SQLite): tile_data of the tiles table by zoom_level, tile_column
     * and tile_row, and the name/value pairs of the metadata table. Without a given zoom range,
     * the metadata's minzoom and maxzoom are used (or the lowest and highest zoom_level stored).
     * The file is opened read-only; a file that cannot be opened serves no tiles.
     */
    class MBTilesTileDataSource : public TileDataSource {
    public:
        explicit MBTilesTileDataSource(const std::string& path);
        MBTilesTileDataSource(int minZoom, int maxZoom, const std::string& path);
        MBTilesTileDataSource(int minZoom, int maxZoom, const std::string& path, MBTilesScheme scheme);
        virtual ~MBTilesTileDataSource();

        std::map<std::string, std::string> getMetaData() const;

        virtual std::shared_ptr<TileData> loadTile(const MapTile& mapTile);

    private:
        void open(const std::string& path);

        MBTilesScheme _scheme;
        sqlite3* _db;
        mutable std::mutex _mutex;
    };

}

#endif
