#include "styles/BalloonPopupStyleBuilder.h"

namespace renvinor {

    BalloonPopupStyleBuilder::BalloonPopupStyleBuilder() :
        _cornerRadius(3),
        _leftColor(255, 255, 255, 255),
        _leftImage(),
        _leftMargins(6, 6, 6, 6),
        _rightColor(255, 255, 255, 255),
        _rightImage(),
        _rightMargins(6, 6, 6, 6),
        _titleColor(0, 0, 0, 255),
        _titleFontName("sans-serif"),
        _titleFontSize(16),
        _titleMargins(6, 6, 6, 0),
        _titleWrap(true),
        _descriptionColor(0, 0, 0, 255),
        _descriptionFontName("sans-serif"),
        _descriptionFontSize(14),
        _descriptionMargins(6, 0, 6, 6),
        _descriptionWrap(true),
        _strokeColor(0, 0, 0, 255),
        _strokeWidth(1),
        _triangleWidth(20),
        _triangleHeight(20)
    {
    }

    BalloonPopupStyleBuilder::~BalloonPopupStyleBuilder() {
    }

    int BalloonPopupStyleBuilder::getCornerRadius() const {
        return _cornerRadius;
    }

    void BalloonPopupStyleBuilder::setCornerRadius(int cornerRadius) {
        _cornerRadius = cornerRadius;
    }

    Color BalloonPopupStyleBuilder::getLeftColor() const {
        return _leftColor;
    }

    void BalloonPopupStyleBuilder::setLeftColor(const Color& leftColor) {
        _leftColor = leftColor;
    }

    std::shared_ptr<Bitmap> BalloonPopupStyleBuilder::getLeftImage() const {
        return _leftImage;
    }

    void BalloonPopupStyleBuilder::setLeftImage(const std::shared_ptr<Bitmap>& leftImage) {
        _leftImage = leftImage;
    }

    BalloonPopupMargins BalloonPopupStyleBuilder::getLeftMargins() const {
        return _leftMargins;
    }

    void BalloonPopupStyleBuilder::setLeftMargins(const BalloonPopupMargins& leftMargins) {
        _leftMargins = leftMargins;
    }

    Color BalloonPopupStyleBuilder::getRightColor() const {
        return _rightColor;
    }

    void BalloonPopupStyleBuilder::setRightColor(const Color& rightColor) {
        _rightColor = rightColor;
    }

    std::shared_ptr<Bitmap> BalloonPopupStyleBuilder::getRightImage() const {
        return _rightImage;
    }

    void BalloonPopupStyleBuilder::setRightImage(const std::shared_ptr<Bitmap>& rightImage) {
        _rightImage = rightImage;
    }

    BalloonPopupMargins BalloonPopupStyleBuilder::getRightMargins() const {
        return _rightMargins;
    }

    void BalloonPopupStyleBuilder::setRightMargins(const BalloonPopupMargins& rightMargins) {
        _rightMargins = rightMargins;
    }

    Color BalloonPopupStyleBuilder::getTitleColor() const {
        return _titleColor;
    }

    void BalloonPopupStyleBuilder::setTitleColor(const Color& titleColor) {
        _titleColor = titleColor;
    }

    const std::string& BalloonPopupStyleBuilder::getTitleFontName() const {
        return _titleFontName;
    }

    void BalloonPopupStyleBuilder::setTitleFontName(const std::string& titleFontName) {
        _titleFontName = titleFontName;
    }

    int BalloonPopupStyleBuilder::getTitleFontSize() const {
        return _titleFontSize;
    }

    void BalloonPopupStyleBuilder::setTitleFontSize(int titleFontSize) {
        _titleFontSize = titleFontSize;
    }

    BalloonPopupMargins BalloonPopupStyleBuilder::getTitleMargins() const {
        return _titleMargins;
    }

    void BalloonPopupStyleBuilder::setTitleMargins(const BalloonPopupMargins& titleMargins) {
        _titleMargins = titleMargins;
    }

    bool BalloonPopupStyleBuilder::isTitleWrap() const {
        return _titleWrap;
    }

    void BalloonPopupStyleBuilder::setTitleWrap(bool titleWrap) {
        _titleWrap = titleWrap;
    }

    Color BalloonPopupStyleBuilder::getDescriptionColor() const {
        return _descriptionColor;
    }

    void BalloonPopupStyleBuilder::setDescriptionColor(const Color& descriptionColor) {
        _descriptionColor = descriptionColor;
    }

    const std::string& BalloonPopupStyleBuilder::getDescriptionFontName() const {
        return _descriptionFontName;
    }

    void BalloonPopupStyleBuilder::setDescriptionFontName(const std::string& descriptionFontName) {
        _descriptionFontName = descriptionFontName;
    }

    int BalloonPopupStyleBuilder::getDescriptionFontSize() const {
        return _descriptionFontSize;
    }

    void BalloonPopupStyleBuilder::setDescriptionFontSize(int descriptionFontSize) {
        _descriptionFontSize = descriptionFontSize;
    }

    BalloonPopupMargins BalloonPopupStyleBuilder::getDescriptionMargins() const {
        return _descriptionMargins;
    }

    void BalloonPopupStyleBuilder::setDescriptionMargins(const BalloonPopupMargins& descriptionMargins) {
        _descriptionMargins = descriptionMargins;
    }

    bool BalloonPopupStyleBuilder::isDescriptionWrap() const {
        return _descriptionWrap;
    }

    void BalloonPopupStyleBuilder::setDescriptionWrap(bool descriptionWrap) {
        _descriptionWrap = descriptionWrap;
    }

    Color BalloonPopupStyleBuilder::getStrokeColor() const {
        return _strokeColor;
    }

    void BalloonPopupStyleBuilder::setStrokeColor(const Color& strokeColor) {
        _strokeColor = strokeColor;
    }

    int BalloonPopupStyleBuilder::getStrokeWidth() const {
        return _strokeWidth;
    }

    void BalloonPopupStyleBuilder::setStrokeWidth(int strokeWidth) {
        _strokeWidth = strokeWidth;
    }

    int BalloonPopupStyleBuilder::getTriangleWidth() const {
        return _triangleWidth;
    }

    void BalloonPopupStyleBuilder::setTriangleWidth(int triangleWidth) {
        _triangleWidth = triangleWidth;
    }

    int BalloonPopupStyleBuilder::getTriangleHeight() const {
        return _triangleHeight;
    }

    void BalloonPopupStyleBuilder::setTriangleHeight(int triangleHeight) {
        _triangleHeight = triangleHeight;
    }

    std::shared_ptr<BalloonPopupStyle> BalloonPopupStyleBuilder::buildStyle() const {
        return std::make_shared<BalloonPopupStyle>(_color, _attachAnchorPointX, _attachAnchorPointY, _causesOverlap,
            _hideIfOverlapped, _horizontalOffset, _verticalOffset, _placementPriority, _scaleWithDPI,
            _cornerRadius, _leftColor, _leftImage, _leftMargins, _rightColor, _rightImage, _rightMargins,
            _titleColor, _titleFontName, _titleFontSize, _titleMargins, _titleWrap,
            _descriptionColor, _descriptionFontName, _descriptionFontSize, _descriptionMargins, _descriptionWrap,
            _strokeColor, _strokeWidth, _triangleWidth, _triangleHeight);
    }

}
