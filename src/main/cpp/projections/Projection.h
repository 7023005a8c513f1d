#ifndef _RENVINOR_PROJECTION_H_
#define _RENVINOR_PROJECTION_H_

#include "core/MapBounds.h"
#include "core/MapPos.h"

#include <memory>
#include <string>

namespace renvinor {

    /**
     * Base class for projections: converts between WGS84 (x longitude, y latitude, in degrees)
     * and the projected units that the map works in. Z passes through unchanged.
     */
    class Projection {
    public:
        virtual ~Projection();

        /** The simple name of the concrete Java class (the Java factories build it). */
        virtual std::string getClassName() const = 0;

        /** The bounds of the map in projected units. */
        virtual MapBounds getBounds() const = 0;
        /** Projected units per meter at the given position (in projected units). */
        virtual double getLocalScale(const MapPos& pos) const = 0;
        /** A size in projected units converted into meters. */
        virtual double fromInternalScale(double size) const = 0;
        virtual MapPos fromWgs84(const MapPos& pos) const = 0;
        virtual MapPos toWgs84(const MapPos& pos) const = 0;
        virtual std::string getName() const = 0;

    protected:
        Projection();
    };

}

#endif
