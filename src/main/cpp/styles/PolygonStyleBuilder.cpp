#include "styles/PolygonStyleBuilder.h"

namespace renvinor {

    PolygonStyleBuilder::PolygonStyleBuilder() : _lineStyle() {
    }

    PolygonStyleBuilder::~PolygonStyleBuilder() {
    }

    void PolygonStyleBuilder::setLineStyle(const std::shared_ptr<LineStyle>& lineStyle) {
        _lineStyle = lineStyle;
    }

    std::shared_ptr<PolygonStyle> PolygonStyleBuilder::buildStyle() const {
        return std::make_shared<PolygonStyle>(_color, _lineStyle);
    }

}
