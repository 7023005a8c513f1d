/*
 * drawBitmap is the STAND-IN for text rasterization: no glyphs are drawn (see RasterStandIn.h).
 */
#include "vectorelements/Text.h"
#include "vectorelements/RasterStandIn.h"
#include "graphics/Bitmap.h"
#include "styles/TextStyle.h"

#include <cmath>

namespace renvinor {

    Text::Text(const std::shared_ptr<Billboard>& baseBillboard, const std::shared_ptr<TextStyle>& style, const std::string& text) :
        Label(baseBillboard),
        _style(NotNull(style, "style")),
        _text(text)
    {
    }

    Text::Text(const std::shared_ptr<Geometry>& geometry, const std::shared_ptr<TextStyle>& style, const std::string& text) :
        Label(geometry),
        _style(NotNull(style, "style")),
        _text(text)
    {
    }

    Text::Text(const MapPos& pos, const std::shared_ptr<TextStyle>& style, const std::string& text) :
        Label(pos),
        _style(NotNull(style, "style")),
        _text(text)
    {
    }

    Text::~Text() {
    }

    std::string Text::getClassName() const {
        return "Text";
    }

    std::shared_ptr<Bitmap> Text::drawBitmap(float dpToPX) const {
        std::shared_ptr<TextStyle> style;
        std::string text;
        {
            std::lock_guard<std::mutex> lock(_mutex);
            style = _style;
            text = _text;
        }
        if (text.empty()) {
            return std::shared_ptr<Bitmap>();
        }
        float fontSize = style->getFontSize() * dpToPX;
        int stroke = static_cast<int>(std::ceil(style->getStrokeWidth() * dpToPX));
        int width = static_cast<int>(std::ceil(RasterStandIn::TextWidth(text, fontSize))) + 2 * stroke;
        int height = static_cast<int>(std::ceil(RasterStandIn::LineHeight(fontSize))) + 2 * stroke;
        if (width <= 0 || height <= 0) {
            return std::shared_ptr<Bitmap>();
        }
        RasterStandIn raster(width, height);
        raster.fill(0, 0, width, height, style->getStrokeColor());
        raster.fill(stroke, stroke, width - stroke, height - stroke, style->getFontColor());
        return raster.toBitmap();
    }

    std::string Text::getText() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _text;
    }

    void Text::setText(const std::string& text) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _text = text;
        }
        notifyElementChanged();
    }

    std::shared_ptr<TextStyle> Text::getStyle() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _style;
    }

    void Text::setStyle(const std::shared_ptr<TextStyle>& style) {
        NotNull(style, "style");
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _style = style;
        }
        notifyElementChanged();
    }

}
