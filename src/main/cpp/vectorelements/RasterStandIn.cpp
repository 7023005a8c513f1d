/*
 * STAND-IN for text and popup rasterization: areas filled with colours, no glyphs (see the header).
 */
#include "vectorelements/RasterStandIn.h"
#include "graphics/Bitmap.h"

#include <algorithm>

namespace renvinor {

    RasterStandIn::RasterStandIn(int width, int height) :
        _width(width),
        _height(height),
        _pixels(static_cast<std::size_t>(width) * height * 4, 0)
    {
    }

    void RasterStandIn::fill(int x0, int y0, int x1, int y1, const Color& color) {
        x0 = std::max(x0, 0);
        y0 = std::max(y0, 0);
        x1 = std::min(x1, _width);
        y1 = std::min(y1, _height);
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                unsigned char* pixel = &_pixels[(static_cast<std::size_t>(y) * _width + x) * 4];
                pixel[0] = color.getR();
                pixel[1] = color.getG();
                pixel[2] = color.getB();
                pixel[3] = color.getA();
            }
        }
    }

    std::shared_ptr<Bitmap> RasterStandIn::toBitmap() const {
        return std::make_shared<Bitmap>(_pixels, _width, _height, ColorFormat::COLOR_FORMAT_RGBA, _width * 4, false);
    }

    float RasterStandIn::TextWidth(const std::string& text, float fontSizePX) {
        std::size_t codePoints = std::count_if(text.begin(), text.end(), [](char c) { return (static_cast<unsigned char>(c) & 0xC0) != 0x80; });
        return codePoints * 0.6f * fontSizePX;
    }

    float RasterStandIn::LineHeight(float fontSizePX) {
        return 1.2f * fontSizePX;
    }

}
