#include "geometry/PolygonGeometry.h"

namespace renvinor {

    PolygonGeometry::PolygonGeometry(const std::vector<MapPos>& poses) :
        Geometry(BoundsOf(poses)), _poses(poses), _holes()
    {
    }

    PolygonGeometry::PolygonGeometry(const std::vector<MapPos>& poses, const std::vector<std::vector<MapPos> >& holes) :
        Geometry(BoundsOf(poses)), _poses(poses), _holes(holes)
    {
    }

    PolygonGeometry::~PolygonGeometry() {
    }

    std::string PolygonGeometry::getClassName() const {
        return "PolygonGeometry";
    }

    std::vector<MapPos> PolygonGeometry::getPoses() const {
        return _poses;
    }

    std::vector<std::vector<MapPos> > PolygonGeometry::getHoles() const {
        return _holes;
    }

}
