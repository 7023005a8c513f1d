#include "core/ScreenPos.h"

#include <functional>
#include <sstream>

namespace renvinor {

    ScreenPos::ScreenPos() : _x(0), _y(0) {
    }

    ScreenPos::ScreenPos(float x, float y) : _x(x), _y(y) {
    }

    float ScreenPos::getX() const {
        return _x;
    }

    float ScreenPos::getY() const {
        return _y;
    }

    bool ScreenPos::operator ==(const ScreenPos& p) const {
        return _x == p._x && _y == p._y;
    }

    int ScreenPos::hash() const {
        std::hash<float> hasher;
        return static_cast<int>(hasher(_x) ^ (hasher(_y) << 1));
    }

    std::string ScreenPos::toString() const {
        std::stringstream ss;
        ss << "ScreenPos [x=" << _x << ", y=" << _y << "]";
        return ss.str();
    }

}
