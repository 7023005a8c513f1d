#include "graphics/Color.h"

#include <sstream>

namespace renvinor {

    Color::Color() : _r(0), _g(0), _b(0), _a(255) {
    }

    Color::Color(unsigned char r, unsigned char g, unsigned char b, unsigned char a) : _r(r), _g(g), _b(b), _a(a) {
    }

    Color::Color(int argb) :
        _r(static_cast<unsigned char>((argb >> 16) & 0xFF)),
        _g(static_cast<unsigned char>((argb >> 8) & 0xFF)),
        _b(static_cast<unsigned char>(argb & 0xFF)),
        _a(static_cast<unsigned char>((static_cast<unsigned int>(argb) >> 24) & 0xFF))
    {
    }

    bool Color::operator ==(const Color& color) const {
        return getARGB() == color.getARGB();
    }

    unsigned char Color::getR() const {
        return _r;
    }

    unsigned char Color::getG() const {
        return _g;
    }

    unsigned char Color::getB() const {
        return _b;
    }

    unsigned char Color::getA() const {
        return _a;
    }

    int Color::getARGB() const {
        return static_cast<int>((static_cast<unsigned int>(_a) << 24) | (static_cast<unsigned int>(_r) << 16) | (static_cast<unsigned int>(_g) << 8) | _b);
    }

    int Color::hash() const {
        return getARGB();
    }

    std::string Color::toString() const {
        std::stringstream ss;
        ss << "Color [r=" << static_cast<int>(_r) << ", g=" << static_cast<int>(_g) << ", b=" << static_cast<int>(_b) << ", a=" << static_cast<int>(_a) << "]";
        return ss.str();
    }

}
