#ifndef _RENVINOR_COLOR_H_
#define _RENVINOR_COLOR_H_

#include <string>

namespace renvinor {

    /**
     * An RGBA colour with 8 bits a channel. The packed form is ARGB: alpha in the top byte.
     */
    class Color {
    public:
        /** Opaque black. */
        Color();
        Color(unsigned char r, unsigned char g, unsigned char b, unsigned char a);
        explicit Color(int argb);

        bool operator ==(const Color& color) const;

        unsigned char getR() const;
        unsigned char getG() const;
        unsigned char getB() const;
        unsigned char getA() const;
        int getARGB() const;

        int hash() const;
        std::string toString() const;

    private:
        unsigned char _r;
        unsigned char _g;
        unsigned char _b;
        unsigned char _a;
    };

}

#endif
