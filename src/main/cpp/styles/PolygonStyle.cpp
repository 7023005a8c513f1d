#include "styles/PolygonStyle.h"

namespace renvinor {

    PolygonStyle::PolygonStyle(const Color& color, const std::shared_ptr<LineStyle>& lineStyle) : Style(color), _lineStyle(lineStyle) {
    }

    PolygonStyle::~PolygonStyle() {
    }

    const std::shared_ptr<LineStyle>& PolygonStyle::getLineStyle() const {
        return _lineStyle;
    }

    std::string PolygonStyle::getClassName() const {
        return "PolygonStyle";
    }

}
