#include "core/MapRange.h"

#include <algorithm>

namespace renvinor {

    MapRange::MapRange(float min, float max) : _min(std::min(min, max)), _max(std::max(min, max)) {
    }

    float MapRange::getMin() const {
        return _min;
    }

    float MapRange::getMax() const {
        return _max;
    }

    float MapRange::clamp(float value) const {
        return std::min(_max, std::max(_min, value));
    }

}
