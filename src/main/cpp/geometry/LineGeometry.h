#ifndef _RENVINOR_LINEGEOMETRY_H_
#define _RENVINOR_LINEGEOMETRY_H_

#include "geometry/Geometry.h"

#include <vector>

namespace renvinor {

    /**
     * A polyline through its positions, in order.
     */
    class LineGeometry : public Geometry {
    public:
        explicit LineGeometry(const std::vector<MapPos>& poses);
        virtual ~LineGeometry();

        virtual std::string getClassName() const;

        std::vector<MapPos> getPoses() const;

    private:
        std::vector<MapPos> _poses;
    };

}

#endif
