#include "styles/PointStyleBuilder.h"

namespace renvinor {

    PointStyleBuilder::PointStyleBuilder() : _size(20) {
    }

    PointStyleBuilder::~PointStyleBuilder() {
    }

    void PointStyleBuilder::setSize(float size) {
        _size = size;
    }

    std::shared_ptr<PointStyle> PointStyleBuilder::buildStyle() const {
        return std::make_shared<PointStyle>(_color, _size);
    }

}
