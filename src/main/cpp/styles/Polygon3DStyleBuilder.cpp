#include "styles/Polygon3DStyleBuilder.h"

namespace renvinor {

    Polygon3DStyleBuilder::Polygon3DStyleBuilder() : _sideColor(170, 170, 170, 255) {
    }

    Polygon3DStyleBuilder::~Polygon3DStyleBuilder() {
    }

    void Polygon3DStyleBuilder::setSideColor(const Color& sideColor) {
        _sideColor = sideColor;
    }

    std::shared_ptr<Polygon3DStyle> Polygon3DStyleBuilder::buildStyle() const {
        return std::make_shared<Polygon3DStyle>(_color, _sideColor);
    }

}
