#ifndef _RENVINOR_POLYGONGEOMETRY_H_
#define _RENVINOR_POLYGONGEOMETRY_H_

#include "geometry/Geometry.h"

#include <vector>

namespace renvinor {

    /**
     * A polygon: its outer ring and any holes, each ring given without repeating its first
     * position. The bounds are those of the outer ring.
     */
    class PolygonGeometry : public Geometry {
    public:
        explicit PolygonGeometry(const std::vector<MapPos>& poses);
        PolygonGeometry(const std::vector<MapPos>& poses, const std::vector<std::vector<MapPos> >& holes);
        virtual ~PolygonGeometry();

        virtual std::string getClassName() const;

        std::vector<MapPos> getPoses() const;
        std::vector<std::vector<MapPos> > getHoles() const;

    private:
        std::vector<MapPos> _poses;
        std::vector<std::vector<MapPos> > _holes;
    };

}

#endif
