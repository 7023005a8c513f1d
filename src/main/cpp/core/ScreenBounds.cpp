#include "core/ScreenBounds.h"

#include <algorithm>
#include <sstream>

namespace renvinor {

    ScreenBounds::ScreenBounds() : _min(), _max() {
    }

    ScreenBounds::ScreenBounds(const ScreenPos& min, const ScreenPos& max) :
        _min(std::min(min.getX(), max.getX()), std::min(min.getY(), max.getY())),
        _max(std::max(min.getX(), max.getX()), std::max(min.getY(), max.getY()))
    {
    }

    bool ScreenBounds::operator ==(const ScreenBounds& bounds) const {
        return _min == bounds._min && _max == bounds._max;
    }

    ScreenPos ScreenBounds::getCenter() const {
        return ScreenPos((_min.getX() + _max.getX()) * 0.5f, (_min.getY() + _max.getY()) * 0.5f);
    }

    float ScreenBounds::getWidth() const {
        return _max.getX() - _min.getX();
    }

    float ScreenBounds::getHeight() const {
        return _max.getY() - _min.getY();
    }

    ScreenPos ScreenBounds::getMin() const {
        return _min;
    }

    ScreenPos ScreenBounds::getMax() const {
        return _max;
    }

    bool ScreenBounds::contains(const ScreenPos& pos) const {
        return pos.getX() >= _min.getX() && pos.getX() <= _max.getX() && pos.getY() >= _min.getY() && pos.getY() <= _max.getY();
    }

    bool ScreenBounds::contains(const ScreenBounds& bounds) const {
        return contains(bounds._min) && contains(bounds._max);
    }

    bool ScreenBounds::intersects(const ScreenBounds& bounds) const {
        return bounds._min.getX() <= _max.getX() && bounds._max.getX() >= _min.getX() &&
               bounds._min.getY() <= _max.getY() && bounds._max.getY() >= _min.getY();
    }

    int ScreenBounds::hash() const {
        return _min.hash() * 31 + _max.hash();
    }

    std::string ScreenBounds::toString() const {
        std::stringstream ss;
        ss << "ScreenBounds [minX=" << _min.getX() << ", minY=" << _min.getY() << ", maxX=" << _max.getX() << ", maxY=" << _max.getY() << "]";
        return ss.str();
    }

}
