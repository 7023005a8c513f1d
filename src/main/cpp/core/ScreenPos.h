#ifndef _RENVINOR_SCREENPOS_H_
#define _RENVINOR_SCREENPOS_H_

#include <string>

namespace renvinor {

    /**
     * A position on the screen, in pixels from the top-left corner.
     */
    class ScreenPos {
    public:
        ScreenPos();
        ScreenPos(float x, float y);

        float getX() const;
        float getY() const;

        bool operator ==(const ScreenPos& p) const;

        int hash() const;
        std::string toString() const;

    private:
        float _x;
        float _y;
    };

}

#endif
