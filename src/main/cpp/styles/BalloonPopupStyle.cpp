#include "styles/BalloonPopupStyle.h"

namespace renvinor {

    BalloonPopupMargins::BalloonPopupMargins(int left, int top, int right, int bottom) :
        _left(left), _top(top), _right(right), _bottom(bottom)
    {
    }

    BalloonPopupMargins::~BalloonPopupMargins() {
    }

    int BalloonPopupMargins::getLeft() const {
        return _left;
    }

    int BalloonPopupMargins::getTop() const {
        return _top;
    }

    int BalloonPopupMargins::getRight() const {
        return _right;
    }

    int BalloonPopupMargins::getBottom() const {
        return _bottom;
    }

    BalloonPopupStyle::BalloonPopupStyle(const Color& color, float attachAnchorPointX, float attachAnchorPointY,
                                         bool causesOverlap, bool hideIfOverlapped, float horizontalOffset,
                                         float verticalOffset, int placementPriority, bool scaleWithDPI,
                                         int cornerRadius, const Color& leftColor, const std::shared_ptr<Bitmap>& leftImage,
                                         const BalloonPopupMargins& leftMargins, const Color& rightColor, const std::shared_ptr<Bitmap>& rightImage,
                                         const BalloonPopupMargins& rightMargins, const Color& titleColor, const std::string& titleFontName,
                                         int titleFontSize, const BalloonPopupMargins& titleMargins, bool titleWrap,
                                         const Color& descriptionColor, const std::string& descriptionFontName, int descriptionFontSize,
                                         const BalloonPopupMargins& descriptionMargins, bool descriptionWrap, const Color& strokeColor,
                                         int strokeWidth, int triangleWidth, int triangleHeight) :
        PopupStyle(color, attachAnchorPointX, attachAnchorPointY, causesOverlap, hideIfOverlapped, horizontalOffset,
                   verticalOffset, placementPriority, scaleWithDPI),
        _cornerRadius(cornerRadius),
        _leftColor(leftColor),
        _leftImage(leftImage),
        _leftMargins(leftMargins),
        _rightColor(rightColor),
        _rightImage(rightImage),
        _rightMargins(rightMargins),
        _titleColor(titleColor),
        _titleFontName(titleFontName),
        _titleFontSize(titleFontSize),
        _titleMargins(titleMargins),
        _titleWrap(titleWrap),
        _descriptionColor(descriptionColor),
        _descriptionFontName(descriptionFontName),
        _descriptionFontSize(descriptionFontSize),
        _descriptionMargins(descriptionMargins),
        _descriptionWrap(descriptionWrap),
        _strokeColor(strokeColor),
        _strokeWidth(strokeWidth),
        _triangleWidth(triangleWidth),
        _triangleHeight(triangleHeight)
    {
    }

    BalloonPopupStyle::~BalloonPopupStyle() {
    }

    Color BalloonPopupStyle::getBackgroundColor() const {
        return _color;
    }

    int BalloonPopupStyle::getCornerRadius() const {
        return _cornerRadius;
    }

    Color BalloonPopupStyle::getLeftColor() const {
        return _leftColor;
    }

    std::shared_ptr<Bitmap> BalloonPopupStyle::getLeftImage() const {
        return _leftImage;
    }

    BalloonPopupMargins BalloonPopupStyle::getLeftMargins() const {
        return _leftMargins;
    }

    Color BalloonPopupStyle::getRightColor() const {
        return _rightColor;
    }

    std::shared_ptr<Bitmap> BalloonPopupStyle::getRightImage() const {
        return _rightImage;
    }

    BalloonPopupMargins BalloonPopupStyle::getRightMargins() const {
        return _rightMargins;
    }

    Color BalloonPopupStyle::getTitleColor() const {
        return _titleColor;
    }

    const std::string& BalloonPopupStyle::getTitleFontName() const {
        return _titleFontName;
    }

    int BalloonPopupStyle::getTitleFontSize() const {
        return _titleFontSize;
    }

    BalloonPopupMargins BalloonPopupStyle::getTitleMargins() const {
        return _titleMargins;
    }

    bool BalloonPopupStyle::isTitleWrap() const {
        return _titleWrap;
    }

    Color BalloonPopupStyle::getDescriptionColor() const {
        return _descriptionColor;
    }

    const std::string& BalloonPopupStyle::getDescriptionFontName() const {
        return _descriptionFontName;
    }

    int BalloonPopupStyle::getDescriptionFontSize() const {
        return _descriptionFontSize;
    }

    BalloonPopupMargins BalloonPopupStyle::getDescriptionMargins() const {
        return _descriptionMargins;
    }

    bool BalloonPopupStyle::isDescriptionWrap() const {
        return _descriptionWrap;
    }

    Color BalloonPopupStyle::getStrokeColor() const {
        return _strokeColor;
    }

    int BalloonPopupStyle::getStrokeWidth() const {
        return _strokeWidth;
    }

    int BalloonPopupStyle::getTriangleWidth() const {
        return _triangleWidth;
    }

    int BalloonPopupStyle::getTriangleHeight() const {
        return _triangleHeight;
    }

    std::string BalloonPopupStyle::getClassName() const {
        return "BalloonPopupStyle";
    }

}
