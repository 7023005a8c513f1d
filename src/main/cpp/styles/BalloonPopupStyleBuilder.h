#ifndef _RENVINOR_BALLOONPOPUPSTYLEBUILDER_H_
#define _RENVINOR_BALLOONPOPUPSTYLEBUILDER_H_

#include "styles/BalloonPopupStyle.h"
#include "styles/PopupStyleBuilder.h"

#include <memory>
#include <string>

namespace renvinor {

    /**
     * Builder of balloon popup styles. Defaults: white background, corner radius 3, white sides
     * without images and with margins (6, 6, 6, 6), black "sans-serif" title of size 16 with margins
     * (6, 6, 6, 0), black "sans-serif" description of size 14 with margins (6, 0, 6, 6), both
     * wrapped, a black stroke of width 1, a 20 x 20 triangle.
     */
    class BalloonPopupStyleBuilder : public PopupStyleBuilder {
    public:
        BalloonPopupStyleBuilder();
        virtual ~BalloonPopupStyleBuilder();

        int getCornerRadius() const;
        void setCornerRadius(int cornerRadius);
        Color getLeftColor() const;
        void setLeftColor(const Color& leftColor);
        std::shared_ptr<Bitmap> getLeftImage() const;
        void setLeftImage(const std::shared_ptr<Bitmap>& leftImage);
        BalloonPopupMargins getLeftMargins() const;
        void setLeftMargins(const BalloonPopupMargins& leftMargins);
        Color getRightColor() const;
        void setRightColor(const Color& rightColor);
        std::shared_ptr<Bitmap> getRightImage() const;
        void setRightImage(const std::shared_ptr<Bitmap>& rightImage);
        BalloonPopupMargins getRightMargins() const;
        void setRightMargins(const BalloonPopupMargins& rightMargins);
        Color getTitleColor() const;
        void setTitleColor(const Color& titleColor);
        const std::string& getTitleFontName() const;
        void setTitleFontName(const std::string& titleFontName);
        int getTitleFontSize() const;
        void setTitleFontSize(int titleFontSize);
        BalloonPopupMargins getTitleMargins() const;
        void setTitleMargins(const BalloonPopupMargins& titleMargins);
        bool isTitleWrap() const;
        void setTitleWrap(bool titleWrap);
        Color getDescriptionColor() const;
        void setDescriptionColor(const Color& descriptionColor);
        const std::string& getDescriptionFontName() const;
        void setDescriptionFontName(const std::string& descriptionFontName);
        int getDescriptionFontSize() const;
        void setDescriptionFontSize(int descriptionFontSize);
        BalloonPopupMargins getDescriptionMargins() const;
        void setDescriptionMargins(const BalloonPopupMargins& descriptionMargins);
        bool isDescriptionWrap() const;
        void setDescriptionWrap(bool descriptionWrap);
        Color getStrokeColor() const;
        void setStrokeColor(const Color& strokeColor);
        int getStrokeWidth() const;
        void setStrokeWidth(int strokeWidth);
        int getTriangleWidth() const;
        void setTriangleWidth(int triangleWidth);
        int getTriangleHeight() const;
        void setTriangleHeight(int triangleHeight);

        std::shared_ptr<BalloonPopupStyle> buildStyle() const;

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
