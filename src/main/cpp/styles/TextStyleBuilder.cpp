#include "styles/TextStyleBuilder.h"

namespace renvinor {

    TextStyleBuilder::TextStyleBuilder() :
        _fontName("sans-serif"),
        _fontSize(20),
        _strokeColor(255, 255, 255, 255),
        _strokeWidth(0)
    {
        _color = Color(0, 0, 0, 255);
    }

    TextStyleBuilder::~TextStyleBuilder() {
    }

    const std::string& TextStyleBuilder::getFontName() const {
        return _fontName;
    }

    void TextStyleBuilder::setFontName(const std::string& fontName) {
        _fontName = fontName;
    }

    int TextStyleBuilder::getFontSize() const {
        return _fontSize;
    }

    void TextStyleBuilder::setFontSize(int size) {
        _fontSize = size;
    }

    Color TextStyleBuilder::getStrokeColor() const {
        return _strokeColor;
    }

    void TextStyleBuilder::setStrokeColor(const Color& strokeColor) {
        _strokeColor = strokeColor;
    }

    float TextStyleBuilder::getStrokeWidth() const {
        return _strokeWidth;
    }

    void TextStyleBuilder::setStrokeWidth(float strokeWidth) {
        _strokeWidth = strokeWidth;
    }

    std::shared_ptr<TextStyle> TextStyleBuilder::buildStyle() const {
        return std::make_shared<TextStyle>(_color, _attachAnchorPointX, _attachAnchorPointY, _causesOverlap,
                                           _hideIfOverlapped, _horizontalOffset, _verticalOffset, _placementPriority,
                                           _scaleWithDPI, _anchorPointX, _anchorPointY, _flippable, _orientationMode,
                                           _scalingMode, _fontName, _fontSize, _strokeColor, _strokeWidth);
    }

}
