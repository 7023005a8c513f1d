#include "styles/Polygon3DStyle.h"

namespace renvinor {

    Polygon3DStyle::Polygon3DStyle(const Color& color, const Color& sideColor) : Style(color), _sideColor(sideColor) {
    }

    Polygon3DStyle::~Polygon3DStyle() {
    }

    Color Polygon3DStyle::getSideColor() const {
        return _sideColor;
    }

    std::string Polygon3DStyle::getClassName() const {
        return "Polygon3DStyle";
    }

}
