#include "core/MapVec.h"

#include <cmath>
#include <functional>
#include <sstream>

namespace renvinor {

    MapVec::MapVec() : _x(0), _y(0), _z(0) {
    }

    MapVec::MapVec(double x, double y) : _x(x), _y(y), _z(0) {
    }

    MapVec::MapVec(double x, double y, double z) : _x(x), _y(y), _z(z) {
    }

    double MapVec::getX() const {
        return _x;
    }

    double MapVec::getY() const {
        return _y;
    }

    double MapVec::getZ() const {
        return _z;
    }

    MapVec MapVec::add(const MapVec& v) const {
        return MapVec(_x + v._x, _y + v._y, _z + v._z);
    }

    MapVec MapVec::sub(const MapVec& v) const {
        return MapVec(_x - v._x, _y - v._y, _z - v._z);
    }

    MapVec MapVec::mul(double multiplier) const {
        return MapVec(_x * multiplier, _y * multiplier, _z * multiplier);
    }

    MapVec MapVec::div(double divider) const {
        return MapVec(_x / divider, _y / divider, _z / divider);
    }

    bool MapVec::operator ==(const MapVec& v) const {
        return _x == v._x && _y == v._y && _z == v._z;
    }

    MapVec MapVec::operator *(double multiplier) const {
        return mul(multiplier);
    }

    double MapVec::length() const {
        return std::sqrt(lengthSqr());
    }

    double MapVec::lengthSqr() const {
        return _x * _x + _y * _y + _z * _z;
    }

    MapVec MapVec::getNormalized() const {
        double len = length();
        return len == 0 ? *this : div(len);
    }

    MapVec MapVec::getRotated2D(double sin, double cos) const {
        return MapVec(_x * cos - _y * sin, _x * sin + _y * cos, _z);
    }

    double MapVec::crossProduct2D(const MapVec& v) const {
        return _x * v._y - _y * v._x;
    }

    MapVec MapVec::crossProduct3D(const MapVec& v) const {
        return MapVec(_y * v._z - _z * v._y, _z * v._x - _x * v._z, _x * v._y - _y * v._x);
    }

    double MapVec::dotProduct(const MapVec& v) const {
        return _x * v._x + _y * v._y + _z * v._z;
    }

    int MapVec::hash() const {
        std::hash<double> hasher;
        return static_cast<int>(hasher(_x) ^ (hasher(_y) << 1) ^ (hasher(_z) << 2));
    }

    std::string MapVec::toString() const {
        std::stringstream ss;
        ss << "MapVec [x=" << _x << ", y=" << _y << ", z=" << _z << "]";
        return ss.str();
    }

}
