#include "styles/Style.h"

namespace renvinor {

    Style::Style(const Color& color) : _color(color) {
    }

    Style::~Style() {
    }

    Color Style::getColor() const {
        return _color;
    }

}
