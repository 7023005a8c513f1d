#ifndef _RENVINOR_MAPVEC_H_
#define _RENVINOR_MAPVEC_H_

#include <string>

namespace renvinor {

    /**
     * A difference of two map positions, in the units of the map's projection.
     */
    class MapVec {
    public:
        MapVec();
        MapVec(double x, double y);
        MapVec(double x, double y, double z);

        double getX() const;
        double getY() const;
        double getZ() const;

        MapVec add(const MapVec& v) const;
        MapVec sub(const MapVec& v) const;
        MapVec mul(double multiplier) const;
        MapVec div(double divider) const;

        bool operator ==(const MapVec& v) const;
        MapVec operator *(double multiplier) const;

        double length() const;
        double lengthSqr() const;
        MapVec getNormalized() const;
        /** The vector rotated in the xy plane by the angle whose sine and cosine are given. */
        MapVec getRotated2D(double sin, double cos) const;
        double crossProduct2D(const MapVec& v) const;
        MapVec crossProduct3D(const MapVec& v) const;
        double dotProduct(const MapVec& v) const;

        int hash() const;
        std::string toString() const;

    private:
        double _x;
        double _y;
        double _z;
    };

}

#endif
