#include "core/MapBounds.h"

#include <algorithm>
#include <limits>
#include <sstream>

namespace renvinor {

    MapBounds::MapBounds() :
        _min(std::numeric_limits<double>::infinity(), std::numeric_limits<double>::infinity(), std::numeric_limits<double>::infinity()),
        _max(-std::numeric_limits<double>::infinity(), -std::numeric_limits<double>::infinity(), -std::numeric_limits<double>::infinity())
    {
    }

    MapBounds::MapBounds(const MapPos& min, const MapPos& max) :
        _min(std::min(min.getX(), max.getX()), std::min(min.getY(), max.getY()), std::min(min.getZ(), max.getZ())),
        _max(std::max(min.getX(), max.getX()), std::max(min.getY(), max.getY()), std::max(min.getZ(), max.getZ()))
    {
    }

    bool MapBounds::operator ==(const MapBounds& bounds) const {
        return _min == bounds._min && _max == bounds._max;
    }

    MapPos MapBounds::getCenter() const {
        return MapPos((_min.getX() + _max.getX()) * 0.5, (_min.getY() + _max.getY()) * 0.5, (_min.getZ() + _max.getZ()) * 0.5);
    }

    MapVec MapBounds::getDelta() const {
        return _max - _min;
    }

    MapPos MapBounds::getMin() const {
        return _min;
    }

    MapPos MapBounds::getMax() const {
        return _max;
    }

    bool MapBounds::contains(const MapPos& pos) const {
        return pos.getX() >= _min.getX() && pos.getX() <= _max.getX() && pos.getY() >= _min.getY() && pos.getY() <= _max.getY();
    }

    bool MapBounds::contains(const MapBounds& bounds) const {
        return !bounds.isEmpty() && contains(bounds._min) && contains(bounds._max);
    }

    bool MapBounds::intersects(const MapBounds& bounds) const {
        return bounds._min.getX() <= _max.getX() && bounds._max.getX() >= _min.getX() &&
               bounds._min.getY() <= _max.getY() && bounds._max.getY() >= _min.getY();
    }

    bool MapBounds::isEmpty() const {
        return _min.getX() > _max.getX() || _min.getY() > _max.getY();
    }

    void MapBounds::expandToContain(const MapPos& pos) {
        _min = MapPos(std::min(_min.getX(), pos.getX()), std::min(_min.getY(), pos.getY()), std::min(_min.getZ(), pos.getZ()));
        _max = MapPos(std::max(_max.getX(), pos.getX()), std::max(_max.getY(), pos.getY()), std::max(_max.getZ(), pos.getZ()));
    }

    int MapBounds::hash() const {
        return _min.hash() * 31 + _max.hash();
    }

    std::string MapBounds::toString() const {
        std::stringstream ss;
        ss << "MapBounds [minX=" << _min.getX() << ", minY=" << _min.getY() << ", minZ=" << _min.getZ()
           << ", maxX=" << _max.getX() << ", maxY=" << _max.getY() << ", maxZ=" << _max.getZ() << "]";
        return ss.str();
    }

}
