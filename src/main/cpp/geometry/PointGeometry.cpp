#include "geometry/PointGeometry.h"

namespace renvinor {

    PointGeometry::PointGeometry(const MapPos& pos) : Geometry(MapBounds(pos, pos)), _pos(pos) {
    }

    PointGeometry::~PointGeometry() {
    }

    std::string PointGeometry::getClassName() const {
        return "PointGeometry";
    }

    MapPos PointGeometry::getPos() const {
        return _pos;
    }

}
