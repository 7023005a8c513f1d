#ifndef _RENVINOR_POINTGEOMETRY_H_
#define _RENVINOR_POINTGEOMETRY_H_

#include "geometry/Geometry.h"

namespace renvinor {

    /**
     * A single position.
     */
    class PointGeometry : public Geometry {
    public:
        explicit PointGeometry(const MapPos& pos);
        virtual ~PointGeometry();

        virtual std::string getClassName() const;

        MapPos getPos() const;

    private:
        MapPos _pos;
    };

}

#endif
