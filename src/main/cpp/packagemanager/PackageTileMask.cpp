#include "packagemanager/PackageTileMask.h"

#include <sstream>
#include <stdexcept>

namespace renvinor {

    PackageTileMask::PackageTileMask(const std::string& stringValue) :
        _stringValue(stringValue),
        _tiles()
    {
        std::stringstream ss(stringValue);
        std::string item;
        while (!stringValue.empty() && std::getline(ss, item, ',')) {
            Tile tile;
            char slash1 = 0, slash2 = 0;
            std::istringstream is(item);
            if (!(is >> tile.zoom >> slash1 >> tile.x >> slash2 >> tile.y) || slash1 != '/' || slash2 != '/' || !(is >> std::ws).eof()
                || tile.zoom < 0 || tile.zoom > 30 || tile.x < 0 || tile.y < 0 || tile.x >= (1 << tile.zoom) || tile.y >= (1 << tile.zoom)) {
                throw std::invalid_argument("Invalid tile mask: " + stringValue);
            }
            _tiles.push_back(tile);
        }
        if (!stringValue.empty() && stringValue.back() == ',') {
            throw std::invalid_argument("Invalid tile mask: " + stringValue);
        }
    }

    PackageTileMask::~PackageTileMask() {
    }

    std::string PackageTileMask::getStringValue() const {
        return _stringValue;
    }

    PackageTileStatus PackageTileMask::getTileStatus(int zoom, int x, int y) const {
        if (zoom < 0 || zoom > 30) {
            return PACKAGE_TILE_STATUS_MISSING;
        }
        PackageTileStatus status = PACKAGE_TILE_STATUS_MISSING;
        for (const Tile& tile : _tiles) {
            if (zoom >= tile.zoom) {
                int shift = zoom - tile.zoom;
                if ((x >> shift) == tile.x && (y >> shift) == tile.y) {
                    return PACKAGE_TILE_STATUS_FULL;
                }
            } else {
                int shift = tile.zoom - zoom;
                if ((tile.x >> shift) == x && (tile.y >> shift) == y) {
                    status = PACKAGE_TILE_STATUS_PARTIAL;
                }
            }
        }
        return status;
    }

}
