#ifndef _RENVINOR_BITMAP_H_
#define _RENVINOR_BITMAP_H_

#include <memory>
#include <string>
#include <vector>

namespace renvinor {

    /**
     * Pixel layouts of a bitmap. Pixels are stored row by row, top row first, without gaps.
     * The 16-bit formats hold one little-endian value a pixel: RGBA_4444 is
     * (r << 12) | (g << 8) | (b << 4) | a, RGB_565 is (r << 11) | (g << 5) | b.
     */
    enum ColorFormat {
        COLOR_FORMAT_UNSUPPORTED = 0,
        COLOR_FORMAT_GRAYSCALE = 1,
        COLOR_FORMAT_GRAYSCALE_ALPHA = 2,
        COLOR_FORMAT_RGB = 3,
        COLOR_FORMAT_RGBA = 4,
        COLOR_FORMAT_BGRA = 5,
        COLOR_FORMAT_RGBA_4444 = 6,
        COLOR_FORMAT_RGB_565 = 7
    };

    /**
     * An image in one ColorFormat. With power-of-two padding the pixel buffer is widened and
     * heightened to the next powers of two (getWidth/getHeight), the image (getOrigWidth/
     * getOrigHeight) staying in its top-left corner and the rest zero.
     *
     * Compressed data is PNG, JPEG (decoded by stb_image) or the internal dump that
     * compressToInternal writes, which is, all integers unsigned 32-bit little-endian:
     *   bytes 0-3  "RNVB"
     *   bytes 4-7  width, 8-11 height (the unpadded image), 12-15 the ColorFormat value
     *   then width * height * bytes-per-pixel pixel bytes, rows top first.
     * Data that is none of these gives an empty bitmap: 0 x 0, COLOR_FORMAT_UNSUPPORTED; such a
     * bitmap compresses to null and derives no bitmaps (null).
     */
    class Bitmap {
    public:
        /** Decodes the asset at assetPath, read through AssetUtils. */
        Bitmap(const std::string& assetPath, bool powOfTwoPadding);
        Bitmap(const std::vector<unsigned char>& compressedData, bool powOfTwoPadding);
        /** Raw pixels whose rows start bytesPerRow bytes apart (at least width * bytes-per-pixel). */
        Bitmap(const std::vector<unsigned char>& uncompressedData, unsigned int width, unsigned int height, ColorFormat colorFormat, int bytesPerRow, bool powOfTwoPadding);
        virtual ~Bitmap();

        unsigned int getWidth() const;
        unsigned int getHeight() const;
        unsigned int getOrigWidth() const;
        unsigned int getOrigHeight() const;
        ColorFormat getColorFormat() const;
        unsigned int getBytesPerPixel() const;

        /** The unpadded image as PNG; null for an empty bitmap. */
        std::shared_ptr<std::vector<unsigned char> > compressToPng() const;
        /** The unpadded image in the internal dump (see above); null for an empty bitmap. */
        std::shared_ptr<std::vector<unsigned char> > compressToInternal() const;

        std::shared_ptr<Bitmap> getResizedBitmap(unsigned int newWidth, unsigned int newHeight, bool powOfTwoPadding) const;
        /** Null when the rectangle is empty or leaves the unpadded image. */
        std::shared_ptr<Bitmap> getSubBitmap(int offsetX, int offsetY, int subWidth, int subHeight, bool powOfTwoPadding) const;
        std::shared_ptr<Bitmap> getRGBABitmap(bool powOfTwoPadding) const;
        std::shared_ptr<Bitmap> getUnpaddedBitmap() const;

#ifndef SWIG
        /** The (padded) pixel buffer: getHeight() rows of getWidth() * getBytesPerPixel() bytes. */
        const std::vector<unsigned char>& getPixelData() const;

        static unsigned int GetBytesPerPixel(ColorFormat colorFormat);
#endif

    private:
        Bitmap(const unsigned char* data, unsigned int width, unsigned int height, ColorFormat colorFormat, std::size_t bytesPerRow, bool powOfTwoPadding);

        void init(const unsigned char* data, unsigned int width, unsigned int height, ColorFormat colorFormat, std::size_t bytesPerRow, bool powOfTwoPadding);
        void decode(const std::vector<unsigned char>& compressedData, bool powOfTwoPadding);

        unsigned int _width;
        unsigned int _height;
        unsigned int _origWidth;
        unsigned int _origHeight;
        ColorFormat _colorFormat;
        unsigned int _bytesPerPixel;
        std::vector<unsigned char> _pixelData;
    };

}

#endif
