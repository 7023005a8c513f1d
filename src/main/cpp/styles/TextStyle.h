#ifndef _RENVINOR_TEXTSTYLE_H_
#define _RENVINOR_TEXTSTYLE_H_

#include "styles/LabelStyle.h"

#include <string>

namespace renvinor {

    /**
     * Style of a text label: the font (its colour is the style's colour) and the stroke drawn
     * around the glyphs.
     */
    class TextStyle : public LabelStyle {
    public:
        TextStyle(const Color& color, float attachAnchorPointX, float attachAnchorPointY, bool causesOverlap,
                  bool hideIfOverlapped, float horizontalOffset, float verticalOffset, int placementPriority,
                  bool scaleWithDPI, float anchorPointX, float anchorPointY, bool flippable,
                  BillboardOrientation orientationMode, BillboardScaling scalingMode,
                  const std::string& fontName, int fontSize, const Color& strokeColor, float strokeWidth);
        virtual ~TextStyle();

        Color getFontColor() const;
        const std::string& getFontName() const;
        int getFontSize() const;
        Color getStrokeColor() const;
        float getStrokeWidth() const;

        virtual std::string getClassName() const;

    private:
        std::string _fontName;
        int _fontSize;
        Color _strokeColor;
        float _strokeWidth;
    };

}

#endif
