#include "styles/PointStyle.h"

namespace renvinor {

    PointStyle::PointStyle(const Color& color, float size) : Style(color), _size(size) {
    }

    PointStyle::~PointStyle() {
    }

    float PointStyle::getSize() const {
        return _size;
    }

    std::string PointStyle::getClassName() const {
        return "PointStyle";
    }

}
