#ifndef _RENVINOR_TEXTSTYLEBUILDER_H_
#define _RENVINOR_TEXTSTYLEBUILDER_H_

#include "styles/LabelStyleBuilder.h"
#include "styles/TextStyle.h"

#include <memory>
#include <string>

namespace renvinor {

    /**
     * Builder of text styles. Defaults: black text (the colour), font "sans-serif" of size 20,
     * a white stroke of width 0.
     */
    class TextStyleBuilder : public LabelStyleBuilder {
    public:
        TextStyleBuilder();
        virtual ~TextStyleBuilder();

        const std::string& getFontName() const;
        void setFontName(const std::string& fontName);
        int getFontSize() const;
        void setFontSize(int size);
        Color getStrokeColor() const;
        void setStrokeColor(const Color& strokeColor);
        float getStrokeWidth() const;
        void setStrokeWidth(float strokeWidth);

        std::shared_ptr<TextStyle> buildStyle() const;

    private:
        std::string _fontName;
        int _fontSize;
        Color _strokeColor;
        float _strokeWidth;
    };

}

#endif
