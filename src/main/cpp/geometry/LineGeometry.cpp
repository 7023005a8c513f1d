#include "geometry/LineGeometry.h"

namespace renvinor {

    LineGeometry::LineGeometry(const std::vector<MapPos>& poses) : Geometry(BoundsOf(poses)), _poses(poses) {
    }

    LineGeometry::~LineGeometry() {
    }

    std::string LineGeometry::getClassName() const {
        return "LineGeometry";
    }

    std::vector<MapPos> LineGeometry::getPoses() const {
        return _poses;
    }

}
