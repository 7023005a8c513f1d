#include "graphics/Bitmap.h"
#include "utils/AssetUtils.h"
#include "utils/Log.h"

#include <cstring>

#include <stb/stb_image.h>
#include <stb/stb_image_resize.h>
#include <stb/stb_image_write.h>

namespace renvinor {

    namespace {
        const unsigned char INTERNAL_MAGIC[4] = { 'R', 'N', 'V', 'B' };
        const std::size_t INTERNAL_HEADER_SIZE = 16;

        unsigned int nextPowerOfTwo(unsigned int n) {
            unsigned int p = 1;
            while (p < n) {
                p <<= 1;
            }
            return p;
        }

        void writeUInt32(std::vector<unsigned char>& out, unsigned int value) {
            for (int i = 0; i < 4; i++) {
                out.push_back(static_cast<unsigned char>(value >> (8 * i)));
            }
        }

        unsigned int readUInt32(const unsigned char* in) {
            return in[0] | (in[1] << 8) | (in[2] << 16) | (static_cast<unsigned int>(in[3]) << 24);
        }

        void writeToVector(void* context, void* data, int size) {
            auto out = static_cast<std::vector<unsigned char>*>(context);
            out->insert(out->end(), static_cast<unsigned char*>(data), static_cast<unsigned char*>(data) + size);
        }

        void toRGBA(const unsigned char* in, ColorFormat colorFormat, unsigned char* out) {
            unsigned int v = Bitmap::GetBytesPerPixel(colorFormat) >= 2 ? in[0] | (in[1] << 8) : in[0];
            switch (colorFormat) {
            case COLOR_FORMAT_GRAYSCALE:
                out[0] = out[1] = out[2] = in[0]; out[3] = 255;
                break;
            case COLOR_FORMAT_GRAYSCALE_ALPHA:
                out[0] = out[1] = out[2] = in[0]; out[3] = in[1];
                break;
            case COLOR_FORMAT_RGB:
                out[0] = in[0]; out[1] = in[1]; out[2] = in[2]; out[3] = 255;
                break;
            case COLOR_FORMAT_RGBA:
                std::memcpy(out, in, 4);
                break;
            case COLOR_FORMAT_BGRA:
                out[0] = in[2]; out[1] = in[1]; out[2] = in[0]; out[3] = in[3];
                break;
            case COLOR_FORMAT_RGBA_4444:
                out[0] = ((v >> 12) & 15) * 17; out[1] = ((v >> 8) & 15) * 17; out[2] = ((v >> 4) & 15) * 17; out[3] = (v & 15) * 17;
                break;
            case COLOR_FORMAT_RGB_565:
                out[0] = ((v >> 11) * 255 + 15) / 31; out[1] = (((v >> 5) & 63) * 255 + 31) / 63; out[2] = ((v & 31) * 255 + 15) / 31; out[3] = 255;
                break;
            default:
                break;
            }
        }
    }

    Bitmap::Bitmap(const std::string& assetPath, bool powOfTwoPadding) {
        std::shared_ptr<std::vector<unsigned char> > data = AssetUtils::loadBytes(assetPath);
        decode(data ? *data : std::vector<unsigned char>(), powOfTwoPadding);
    }

    Bitmap::Bitmap(const std::vector<unsigned char>& compressedData, bool powOfTwoPadding) {
        decode(compressedData, powOfTwoPadding);
    }

    Bitmap::Bitmap(const std::vector<unsigned char>& uncompressedData, unsigned int width, unsigned int height, ColorFormat colorFormat, int bytesPerRow, bool powOfTwoPadding) {
        std::size_t rowSize = static_cast<std::size_t>(width) * GetBytesPerPixel(colorFormat);
        if (colorFormat == COLOR_FORMAT_UNSUPPORTED || bytesPerRow < 0 || static_cast<std::size_t>(bytesPerRow) < rowSize ||
            (height > 0 && uncompressedData.size() < (height - 1) * static_cast<std::size_t>(bytesPerRow) + rowSize)) {
            Log::Errorf("Bitmap: %u x %u pixels of format %d with %d bytes a row do not fit %u bytes", width, height, (int) colorFormat, bytesPerRow, (unsigned int) uncompressedData.size());
            init(nullptr, 0, 0, COLOR_FORMAT_UNSUPPORTED, 0, false);
            return;
        }
        init(uncompressedData.data(), width, height, colorFormat, bytesPerRow, powOfTwoPadding);
    }

    Bitmap::Bitmap(const unsigned char* data, unsigned int width, unsigned int height, ColorFormat colorFormat, std::size_t bytesPerRow, bool powOfTwoPadding) {
        init(data, width, height, colorFormat, bytesPerRow, powOfTwoPadding);
    }

    Bitmap::~Bitmap() {
    }

    unsigned int Bitmap::getWidth() const {
        return _width;
    }

    unsigned int Bitmap::getHeight() const {
        return _height;
    }

    unsigned int Bitmap::getOrigWidth() const {
        return _origWidth;
    }

    unsigned int Bitmap::getOrigHeight() const {
        return _origHeight;
    }

    ColorFormat Bitmap::getColorFormat() const {
        return _colorFormat;
    }

    unsigned int Bitmap::getBytesPerPixel() const {
        return _bytesPerPixel;
    }

    std::shared_ptr<std::vector<unsigned char> > Bitmap::compressToPng() const {
        if (_colorFormat == COLOR_FORMAT_UNSUPPORTED) {
            return std::shared_ptr<std::vector<unsigned char> >();
        }
        if (_colorFormat != COLOR_FORMAT_GRAYSCALE && _colorFormat != COLOR_FORMAT_GRAYSCALE_ALPHA && _colorFormat != COLOR_FORMAT_RGB && _colorFormat != COLOR_FORMAT_RGBA) {
            return getRGBABitmap(false)->compressToPng();
        }
        auto out = std::make_shared<std::vector<unsigned char> >();
        if (!stbi_write_png_to_func(writeToVector, out.get(), _origWidth, _origHeight, _bytesPerPixel, _pixelData.data(), _width * _bytesPerPixel)) {
            Log::Errorf("Bitmap::compressToPng: encoding failed");
            return std::shared_ptr<std::vector<unsigned char> >();
        }
        return out;
    }

    std::shared_ptr<std::vector<unsigned char> > Bitmap::compressToInternal() const {
        if (_colorFormat == COLOR_FORMAT_UNSUPPORTED) {
            return std::shared_ptr<std::vector<unsigned char> >();
        }
        auto out = std::make_shared<std::vector<unsigned char> >(INTERNAL_MAGIC, INTERNAL_MAGIC + 4);
        writeUInt32(*out, _origWidth);
        writeUInt32(*out, _origHeight);
        writeUInt32(*out, _colorFormat);
        for (unsigned int y = 0; y < _origHeight; y++) {
            auto row = _pixelData.begin() + static_cast<std::size_t>(y) * _width * _bytesPerPixel;
            out->insert(out->end(), row, row + static_cast<std::size_t>(_origWidth) * _bytesPerPixel);
        }
        return out;
    }

    std::shared_ptr<Bitmap> Bitmap::getResizedBitmap(unsigned int newWidth, unsigned int newHeight, bool powOfTwoPadding) const {
        if (_colorFormat == COLOR_FORMAT_UNSUPPORTED || newWidth == 0 || newHeight == 0 || _origWidth == 0 || _origHeight == 0) {
            return std::shared_ptr<Bitmap>();
        }
        std::size_t rowSize = static_cast<std::size_t>(newWidth) * _bytesPerPixel;
        std::vector<unsigned char> resized(rowSize * newHeight);
        if (_colorFormat == COLOR_FORMAT_RGBA_4444 || _colorFormat == COLOR_FORMAT_RGB_565) {
            // Packed pixels cannot be filtered channel by channel: nearest sampling.
            for (unsigned int y = 0; y < newHeight; y++) {
                for (unsigned int x = 0; x < newWidth; x++) {
                    std::size_t src = (static_cast<std::size_t>(y) * _origHeight / newHeight * _width + static_cast<std::size_t>(x) * _origWidth / newWidth) * _bytesPerPixel;
                    std::memcpy(&resized[y * rowSize + x * _bytesPerPixel], &_pixelData[src], _bytesPerPixel);
                }
            }
        } else if (!stbir_resize_uint8(_pixelData.data(), _origWidth, _origHeight, _width * _bytesPerPixel, resized.data(), newWidth, newHeight, 0, _bytesPerPixel)) {
            Log::Errorf("Bitmap::getResizedBitmap: resizing failed");
            return std::shared_ptr<Bitmap>();
        }
        return std::shared_ptr<Bitmap>(new Bitmap(resized.data(), newWidth, newHeight, _colorFormat, rowSize, powOfTwoPadding));
    }

    std::shared_ptr<Bitmap> Bitmap::getSubBitmap(int offsetX, int offsetY, int subWidth, int subHeight, bool powOfTwoPadding) const {
        if (_colorFormat == COLOR_FORMAT_UNSUPPORTED || offsetX < 0 || offsetY < 0 || subWidth <= 0 || subHeight <= 0 ||
            static_cast<long long>(offsetX) + subWidth > _origWidth || static_cast<long long>(offsetY) + subHeight > _origHeight) {
            Log::Errorf("Bitmap::getSubBitmap: %d x %d at %d, %d is outside the %u x %u bitmap", subWidth, subHeight, offsetX, offsetY, _origWidth, _origHeight);
            return std::shared_ptr<Bitmap>();
        }
        const unsigned char* start = _pixelData.data() + (static_cast<std::size_t>(offsetY) * _width + offsetX) * _bytesPerPixel;
        return std::shared_ptr<Bitmap>(new Bitmap(start, subWidth, subHeight, _colorFormat, static_cast<std::size_t>(_width) * _bytesPerPixel, powOfTwoPadding));
    }

    std::shared_ptr<Bitmap> Bitmap::getRGBABitmap(bool powOfTwoPadding) const {
        if (_colorFormat == COLOR_FORMAT_UNSUPPORTED) {
            return std::shared_ptr<Bitmap>();
        }
        std::vector<unsigned char> rgba(static_cast<std::size_t>(_origWidth) * _origHeight * 4);
        for (unsigned int y = 0; y < _origHeight; y++) {
            for (unsigned int x = 0; x < _origWidth; x++) {
                toRGBA(&_pixelData[(static_cast<std::size_t>(y) * _width + x) * _bytesPerPixel], _colorFormat, &rgba[(static_cast<std::size_t>(y) * _origWidth + x) * 4]);
            }
        }
        return std::shared_ptr<Bitmap>(new Bitmap(rgba.data(), _origWidth, _origHeight, COLOR_FORMAT_RGBA, static_cast<std::size_t>(_origWidth) * 4, powOfTwoPadding));
    }

    std::shared_ptr<Bitmap> Bitmap::getUnpaddedBitmap() const {
        if (_colorFormat == COLOR_FORMAT_UNSUPPORTED) {
            return std::shared_ptr<Bitmap>();
        }
        return std::shared_ptr<Bitmap>(new Bitmap(_pixelData.data(), _origWidth, _origHeight, _colorFormat, static_cast<std::size_t>(_width) * _bytesPerPixel, false));
    }

    const std::vector<unsigned char>& Bitmap::getPixelData() const {
        return _pixelData;
    }

    unsigned int Bitmap::GetBytesPerPixel(ColorFormat colorFormat) {
        switch (colorFormat) {
        case COLOR_FORMAT_GRAYSCALE:
            return 1;
        case COLOR_FORMAT_GRAYSCALE_ALPHA:
        case COLOR_FORMAT_RGBA_4444:
        case COLOR_FORMAT_RGB_565:
            return 2;
        case COLOR_FORMAT_RGB:
            return 3;
        case COLOR_FORMAT_RGBA:
        case COLOR_FORMAT_BGRA:
            return 4;
        default:
            return 0;
        }
    }

    void Bitmap::init(const unsigned char* data, unsigned int width, unsigned int height, ColorFormat colorFormat, std::size_t bytesPerRow, bool powOfTwoPadding) {
        _origWidth = width;
        _origHeight = height;
        _width = powOfTwoPadding ? nextPowerOfTwo(width) : width;
        _height = powOfTwoPadding ? nextPowerOfTwo(height) : height;
        _colorFormat = colorFormat;
        _bytesPerPixel = GetBytesPerPixel(colorFormat);
        std::size_t rowSize = static_cast<std::size_t>(width) * _bytesPerPixel;
        _pixelData.assign(static_cast<std::size_t>(_width) * _height * _bytesPerPixel, 0);
        for (unsigned int y = 0; y < height; y++) {
            std::memcpy(&_pixelData[y * static_cast<std::size_t>(_width) * _bytesPerPixel], data + y * bytesPerRow, rowSize);
        }
    }

    void Bitmap::decode(const std::vector<unsigned char>& compressedData, bool powOfTwoPadding) {
        if (compressedData.size() >= INTERNAL_HEADER_SIZE && std::memcmp(compressedData.data(), INTERNAL_MAGIC, 4) == 0) {
            unsigned int width = readUInt32(&compressedData[4]);
            unsigned int height = readUInt32(&compressedData[8]);
            ColorFormat colorFormat = static_cast<ColorFormat>(readUInt32(&compressedData[12]));
            std::size_t rowSize = static_cast<std::size_t>(width) * GetBytesPerPixel(colorFormat);
            if (colorFormat != COLOR_FORMAT_UNSUPPORTED && rowSize > 0 && (compressedData.size() - INTERNAL_HEADER_SIZE) % rowSize == 0 && (compressedData.size() - INTERNAL_HEADER_SIZE) / rowSize == height) {
                init(&compressedData[INTERNAL_HEADER_SIZE], width, height, colorFormat, rowSize, powOfTwoPadding);
                return;
            }
        } else if (!compressedData.empty()) {
            int width = 0, height = 0, channels = 0;
            unsigned char* pixels = stbi_load_from_memory(compressedData.data(), static_cast<int>(compressedData.size()), &width, &height, &channels, 0);
            if (pixels) {
                static const ColorFormat formats[] = { COLOR_FORMAT_UNSUPPORTED, COLOR_FORMAT_GRAYSCALE, COLOR_FORMAT_GRAYSCALE_ALPHA, COLOR_FORMAT_RGB, COLOR_FORMAT_RGBA };
                init(pixels, width, height, formats[channels], static_cast<std::size_t>(width) * channels, powOfTwoPadding);
                stbi_image_free(pixels);
                return;
            }
        }
        Log::Errorf("Bitmap: %u bytes are no PNG, JPEG or internal bitmap", (unsigned int) compressedData.size());
        init(nullptr, 0, 0, COLOR_FORMAT_UNSUPPORTED, 0, false);
    }

}
