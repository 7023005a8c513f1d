#include "core/MapTile.h"

#include <sstream>

namespace renvinor {

    MapTile::MapTile(int x, int y, int zoom, int frameNr) : _x(x), _y(y), _zoom(zoom), _frameNr(frameNr) {
    }

    int MapTile::getX() const {
        return _x;
    }

    int MapTile::getY() const {
        return _y;
    }

    int MapTile::getZoom() const {
        return _zoom;
    }

    int MapTile::getFrameNr() const {
        return _frameNr;
    }

    bool MapTile::operator ==(const MapTile& tile) const {
        return _x == tile._x && _y == tile._y && _zoom == tile._zoom && _frameNr == tile._frameNr;
    }

    int MapTile::hash() const {
        return ((_zoom * 1000003 + _x) * 1000003 + _y) * 31 + _frameNr;
    }

    std::string MapTile::toString() const {
        std::stringstream ss;
        ss << "MapTile [x=" << _x << ", y=" << _y << ", zoom=" << _zoom << ", frameNr=" << _frameNr << "]";
        return ss.str();
    }

}
