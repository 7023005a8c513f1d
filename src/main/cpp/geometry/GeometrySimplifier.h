#ifndef _RENVINOR_GEOMETRYSIMPLIFIER_H_
#define _RENVINOR_GEOMETRYSIMPLIFIER_H_

#include "geometry/Geometry.h"

#include <memory>
#include <string>

namespace renvinor {

    /**
     * Base class of the simplifiers that vector data sources apply to lines and polygons before
     * they are shown.
     */
    class GeometrySimplifier {
    public:
        virtual ~GeometrySimplifier();

        /** The simple name of the concrete Java class (the Java factories build it). */
        virtual std::string getClassName() const = 0;

        /**
         * A simplified copy of the geometry (null for null). The scale converts the simplifier's
         * tolerance into map units: a view passes its map units per screen pixel, so that a
         * tolerance given in pixels keeps its size on screen.
         */
        virtual std::shared_ptr<Geometry> simplify(const std::shared_ptr<Geometry>& geometry, float scale) const = 0;

    protected:
        GeometrySimplifier();
    };

}

#endif
