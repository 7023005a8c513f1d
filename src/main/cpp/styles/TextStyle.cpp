#include "styles/TextStyle.h"

namespace renvinor {

    TextStyle::TextStyle(const Color& color, float attachAnchorPointX, float attachAnchorPointY, bool causesOverlap,
                         bool hideIfOverlapped, float horizontalOffset, float verticalOffset, int placementPriority,
                         bool scaleWithDPI, float anchorPointX, float anchorPointY, bool flippable,
                         BillboardOrientation orientationMode, BillboardScaling scalingMode,
                         const std::string& fontName, int fontSize, const Color& strokeColor, float strokeWidth) :
        LabelStyle(color, attachAnchorPointX, attachAnchorPointY, causesOverlap, hideIfOverlapped, horizontalOffset,
                   verticalOffset, placementPriority, scaleWithDPI, anchorPointX, anchorPointY, flippable,
                   orientationMode, scalingMode),
        _fontName(fontName),
        _fontSize(fontSize),
        _strokeColor(strokeColor),
        _strokeWidth(strokeWidth)
    {
    }

    TextStyle::~TextStyle() {
    }

    Color TextStyle::getFontColor() const {
        return _color;
    }

    const std::string& TextStyle::getFontName() const {
        return _fontName;
    }

    int TextStyle::getFontSize() const {
        return _fontSize;
    }

    Color TextStyle::getStrokeColor() const {
        return _strokeColor;
    }

    float TextStyle::getStrokeWidth() const {
        return _strokeWidth;
    }

    std::string TextStyle::getClassName() const {
        return "TextStyle";
    }

}
