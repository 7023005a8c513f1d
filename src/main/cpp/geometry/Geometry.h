#ifndef _RENVINOR_GEOMETRY_H_
#define _RENVINOR_GEOMETRY_H_

#include "core/MapBounds.h"
#include "core/MapPos.h"

#include <memory>
#include <string>
#include <vector>

namespace renvinor {

    /**
     * Base class of the geometries that vector elements are placed by. Its bounds are fixed when
     * it is made; the center position is the center of the bounds.
     */
    class Geometry {
    public:
        virtual ~Geometry();

        /** The simple name of the concrete Java class (the Java factories build it). */
        virtual std::string getClassName() const = 0;

        MapPos getCenterPos() const;
        MapBounds getBounds() const;

    protected:
        explicit Geometry(const MapBounds& bounds);

        static MapBounds BoundsOf(const std::vector<MapPos>& poses);

        MapBounds _bounds;
    };

}

#endif
