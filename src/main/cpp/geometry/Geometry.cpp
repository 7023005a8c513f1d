#include "geometry/Geometry.h"

namespace renvinor {

    Geometry::Geometry(const MapBounds& bounds) : _bounds(bounds) {
    }

    Geometry::~Geometry() {
    }

    MapBounds Geometry::BoundsOf(const std::vector<MapPos>& poses) {
        MapBounds bounds;
        for (const MapPos& pos : poses) {
            bounds.expandToContain(pos);
        }
        return bounds;
    }

    MapPos Geometry::getCenterPos() const {
        return _bounds.getCenter();
    }

    MapBounds Geometry::getBounds() const {
        return _bounds;
    }

}
