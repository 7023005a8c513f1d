#ifndef _RENVINOR_TEXT_H_
#define _RENVINOR_TEXT_H_

#include "vectorelements/Label.h"

#include <memory>
#include <string>

namespace renvinor {
    class TextStyle;

    /**
     * A text label. Its drawBitmap is the rasterization stand-in (see RasterStandIn.h): a bitmap
     * sized from the text and font size, filled with the style's colours, no glyphs.
     */
    class Text : public Label {
    public:
        Text(const std::shared_ptr<Billboard>& baseBillboard, const std::shared_ptr<TextStyle>& style, const std::string& text);
        Text(const std::shared_ptr<Geometry>& geometry, const std::shared_ptr<TextStyle>& style, const std::string& text);
        Text(const MapPos& pos, const std::shared_ptr<TextStyle>& style, const std::string& text);
        virtual ~Text();

        virtual std::string getClassName() const;

        /** Null for an empty text. */
        virtual std::shared_ptr<Bitmap> drawBitmap(float dpToPX) const;

        std::string getText() const;
        void setText(const std::string& text);

        std::shared_ptr<TextStyle> getStyle() const;
        void setStyle(const std::shared_ptr<TextStyle>& style);

    private:
        std::shared_ptr<TextStyle> _style;
        std::string _text;
    };

}

#endif
