#ifndef _RENVINOR_EPSG3857_H_
#define _RENVINOR_EPSG3857_H_

#include "projections/Projection.h"

namespace renvinor {

    /**
     * Spherical Web Mercator (EPSG:3857) on a sphere of radius 6378137 m. The map spans
     * +-20037508.34 units on both axes; latitudes beyond +-85.0511 degrees are clamped to its edge.
     * Projected units are meters at the equator.
     */
    class EPSG3857 : public Projection {
    public:
        EPSG3857();
        virtual ~EPSG3857();

        virtual std::string getClassName() const;

        virtual MapBounds getBounds() const;
        virtual double getLocalScale(const MapPos& pos) const;
        virtual double fromInternalScale(double size) const;
        virtual MapPos fromWgs84(const MapPos& pos) const;
        virtual MapPos toWgs84(const MapPos& pos) const;
        virtual std::string getName() const;
    };

}

#endif
