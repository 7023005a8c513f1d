#ifndef _RENVINOR_MAPPOS_H_
#define _RENVINOR_MAPPOS_H_

#include "core/MapVec.h"

#include <string>

namespace renvinor {

    /**
     * A position on the map, in the units of the map's projection (or degrees for WGS84).
     */
    class MapPos {
    public:
        MapPos();
        MapPos(double x, double y);
        MapPos(double x, double y, double z);

        double getX() const;
        double getY() const;
        double getZ() const;

        bool operator ==(const MapPos& p) const;
        MapPos operator +(const MapVec& v) const;
        MapPos operator -(const MapVec& v) const;
        MapVec operator -(const MapPos& p) const;

        int hash() const;
        std::string toString() const;

    private:
        double _x;
        double _y;
        double _z;
    };

}

#endif
