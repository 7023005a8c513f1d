#include "styles/LineStyle.h"

namespace renvinor {

    LineStyle::LineStyle(const Color& color, float width) : Style(color), _width(width) {
    }

    LineStyle::~LineStyle() {
    }

    float LineStyle::getWidth() const {
        return _width;
    }

    std::string LineStyle::getClassName() const {
        return "LineStyle";
    }

}
