#include "styles/Style.h"

namespace renvinor {

    Style::Style(const Color& color) : _color(color) {
    }

    Style::~Style() {
    }

    const Color& Style::getColor() const {
        return _color;
    }

}
