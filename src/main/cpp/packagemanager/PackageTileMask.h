#ifndef _RENVINOR_PACKAGETILEMASK_H_
#define _RENVINOR_PACKAGETILEMASK_H_

#include <memory>
#include <string>
#include <vector>

namespace renvinor {

    /** How much of a tile a package covers. */
    enum PackageTileStatus {
        PACKAGE_TILE_STATUS_MISSING,
        PACKAGE_TILE_STATUS_PARTIAL,
        PACKAGE_TILE_STATUS_FULL
    };

    /**
     * The tiles a package covers.
     *
     * The string value lists quad-tree tiles as "zoom/x/y", separated by commas, with x the column
     * and y the row counted from the top (as MapTile counts them), 0 <= x, y < 2^zoom and
     * 0 <= zoom <= 30; for example "0/0/0" is the whole world and "1/0/0,2/2/1" the north-west
     * quarter and one tile of the north-east quarter. The empty string covers nothing. A listed
     * tile covers its whole area, so:
     * - FULL: the tile is listed or lies inside a listed tile;
     * - PARTIAL: the tile holds a listed tile (a listed tile lies inside it);
     * - MISSING: otherwise.
     * A string not of this form throws std::invalid_argument.
     */
    class PackageTileMask {
    public:
#ifndef SWIG
        explicit PackageTileMask(const std::string& stringValue);
#endif
        virtual ~PackageTileMask();

        std::string getStringValue() const;
        PackageTileStatus getTileStatus(int zoom, int x, int y) const;

    private:
        struct Tile {
            int zoom;
            int x;
            int y;
        };

        std::string _stringValue;
        std::vector<Tile> _tiles;
    };

}

#endif
