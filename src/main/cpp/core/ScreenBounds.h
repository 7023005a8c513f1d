#ifndef _RENVINOR_SCREENBOUNDS_H_
#define _RENVINOR_SCREENBOUNDS_H_

#include "core/ScreenPos.h"

#include <string>

namespace renvinor {

    /**
     * An axis-aligned rectangle on the screen. Containment includes the edges.
     */
    class ScreenBounds {
    public:
        ScreenBounds();
        /** The corners are sorted, so any two opposite corners give the same bounds. */
        ScreenBounds(const ScreenPos& min, const ScreenPos& max);

        bool operator ==(const ScreenBounds& bounds) const;

        ScreenPos getCenter() const;
        float getWidth() const;
        float getHeight() const;
        ScreenPos getMin() const;
        ScreenPos getMax() const;

        bool contains(const ScreenPos& pos) const;
        bool contains(const ScreenBounds& bounds) const;
        bool intersects(const ScreenBounds& bounds) const;

        int hash() const;
        std::string toString() const;

    private:
        ScreenPos _min;
        ScreenPos _max;
    };

}

#endif
