#ifndef _RENVINOR_BALLOONPOPUPSTYLE_H_
#define _RENVINOR_BALLOONPOPUPSTYLE_H_

#include "styles/PopupStyle.h"

#include <memory>
#include <string>

namespace renvinor {

    class Bitmap;

    /** Four margins in pixels. */
    class BalloonPopupMargins {
    public:
        BalloonPopupMargins(int left, int top, int right, int bottom);
        virtual ~BalloonPopupMargins();

        int getLeft() const;
        int getTop() const;
        int getRight() const;
        int getBottom() const;

    private:
        int _left;
        int _top;
        int _right;
        int _bottom;
    };

    /**
     * Style of a balloon popup: a rounded box (its background is the style's colour) with an
     * optional image on each side, a title and a description, a stroke, and a triangle at the
     * bottom pointing at the element's position. Sizes are in pixels. A null image means none.
     */
    class BalloonPopupStyle : public PopupStyle {
    public:
        BalloonPopupStyle(const Color& color, float attachAnchorPointX, float attachAnchorPointY, bool causesOverlap,
                          bool hideIfOverlapped, float horizontalOffset, float verticalOffset, int placementPriority,
                          bool scaleWithDPI,
                          int cornerRadius,
                          const Color& leftColor,
                          const std::shared_ptr<Bitmap>& leftImage,
                          const BalloonPopupMargins& leftMargins,
                          const Color& rightColor,
                          const std::shared_ptr<Bitmap>& rightImage,
                          const BalloonPopupMargins& rightMargins,
                          const Color& titleColor, const std::string& titleFontName, int titleFontSize,
                          const BalloonPopupMargins& titleMargins, bool titleWrap,
                          const Color& descriptionColor, const std::string& descriptionFontName, int descriptionFontSize,
                          const BalloonPopupMargins& descriptionMargins, bool descriptionWrap,
                          const Color& strokeColor, int strokeWidth, int triangleWidth, int triangleHeight);
        virtual ~BalloonPopupStyle();

        Color getBackgroundColor() const;
        int getCornerRadius() const;
        Color getLeftColor() const;
        std::shared_ptr<Bitmap> getLeftImage() const;
        BalloonPopupMargins getLeftMargins() const;
        Color getRightColor() const;
        std::shared_ptr<Bitmap> getRightImage() const;
        BalloonPopupMargins getRightMargins() const;
        Color getTitleColor() const;
        const std::string& getTitleFontName() const;
        int getTitleFontSize() const;
        BalloonPopupMargins getTitleMargins() const;
        bool isTitleWrap() const;
        Color getDescriptionColor() const;
        const std::string& getDescriptionFontName() const;
        int getDescriptionFontSize() const;
        BalloonPopupMargins getDescriptionMargins() const;
        bool isDescriptionWrap() const;
        Color getStrokeColor() const;
        int getStrokeWidth() const;
        int getTriangleWidth() const;
        int getTriangleHeight() const;

        virtual std::string getClassName() const;

    private:
        int _cornerRadius;
        Color _leftColor;
        std::shared_ptr<Bitmap> _leftImage;
        BalloonPopupMargins _leftMargins;
        Color _rightColor;
        std::shared_ptr<Bitmap> _rightImage;
        BalloonPopupMargins _rightMargins;
        Color _titleColor;
        std::string _titleFontName;
        int _titleFontSize;
        BalloonPopupMargins _titleMargins;
        bool _titleWrap;
        Color _descriptionColor;
        std::string _descriptionFontName;
        int _descriptionFontSize;
        BalloonPopupMargins _descriptionMargins;
        bool _descriptionWrap;
        Color _strokeColor;
        int _strokeWidth;
        int _triangleWidth;
        int _triangleHeight;
    };

}

#endif
