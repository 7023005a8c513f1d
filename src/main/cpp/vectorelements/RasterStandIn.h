#ifndef _RENVINOR_RASTERSTANDIN_H_
#define _RENVINOR_RASTERSTANDIN_H_

/*
 * STAND-IN for text and popup rasterization (no font engine here): Text.drawBitmap and
 * BalloonPopup.drawBitmap size their bitmap from the text length, font size and margins and fill
 * its areas with the style's colours; no glyphs are drawn.
 */

#include "graphics/Color.h"

#include <memory>
#include <string>
#include <vector>

namespace renvinor {
    class Bitmap;

    /** An RGBA pixel area, filled by rectangles, handed out as a Bitmap. */
    class RasterStandIn {
    public:
        RasterStandIn(int width, int height);

        /** Fills [x0, x1) x [y0, y1), clipped to the area. */
        void fill(int x0, int y0, int x1, int y1, const Color& color);

        std::shared_ptr<Bitmap> toBitmap() const;

        /** Width in pixels of a line of text: 0.6 font sizes per character (UTF-8 code point). */
        static float TextWidth(const std::string& text, float fontSizePX);
        /** Height in pixels of a line of text. */
        static float LineHeight(float fontSizePX);

    private:
        int _width;
        int _height;
        std::vector<unsigned char> _pixels;
    };

}

#endif
