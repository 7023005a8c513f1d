#include "styles/LineStyleBuilder.h"

namespace renvinor {

    LineStyleBuilder::LineStyleBuilder() : _width(12) {
    }

    LineStyleBuilder::~LineStyleBuilder() {
    }

    void LineStyleBuilder::setWidth(float width) {
        _width = width;
    }

    std::shared_ptr<LineStyle> LineStyleBuilder::buildStyle() const {
        return std::make_shared<LineStyle>(_color, _width);
    }

}
