#include "core/MapPos.h"

#include <functional>
#include <sstream>

namespace renvinor {

    MapPos::MapPos() : _x(0), _y(0), _z(0) {
    }

    MapPos::MapPos(double x, double y) : _x(x), _y(y), _z(0) {
    }

    MapPos::MapPos(double x, double y, double z) : _x(x), _y(y), _z(z) {
    }

    double MapPos::getX() const {
        return _x;
    }

    double MapPos::getY() const {
        return _y;
    }

    double MapPos::getZ() const {
        return _z;
    }

    bool MapPos::operator ==(const MapPos& p) const {
        return _x == p._x && _y == p._y && _z == p._z;
    }

    MapPos MapPos::operator +(const MapVec& v) const {
        return MapPos(_x + v.getX(), _y + v.getY(), _z + v.getZ());
    }

    MapPos MapPos::operator -(const MapVec& v) const {
        return MapPos(_x - v.getX(), _y - v.getY(), _z - v.getZ());
    }

    MapVec MapPos::operator -(const MapPos& p) const {
        return MapVec(_x - p._x, _y - p._y, _z - p._z);
    }

    int MapPos::hash() const {
        std::hash<double> hasher;
        return static_cast<int>(hasher(_x) ^ (hasher(_y) << 1) ^ (hasher(_z) << 2));
    }

    std::string MapPos::toString() const {
        std::stringstream ss;
        ss << "MapPos [x=" << _x << ", y=" << _y << ", z=" << _z << "]";
        return ss.str();
    }

}
