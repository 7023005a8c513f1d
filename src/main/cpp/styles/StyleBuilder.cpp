#include "styles/StyleBuilder.h"

namespace renvinor {

    StyleBuilder::StyleBuilder() : _color(255, 255, 255, 255) {
    }

    StyleBuilder::~StyleBuilder() {
    }

    Color StyleBuilder::getColor() const {
        return _color;
    }

    void StyleBuilder::setColor(const Color& color) {
        _color = color;
    }

}
