#ifndef _RENVINOR_MAPBOUNDS_H_
#define _RENVINOR_MAPBOUNDS_H_

#include "core/MapPos.h"
#include "core/MapVec.h"

#include <string>

namespace renvinor {

    /**
     * An axis-aligned box on the map. Containment and intersection include the edges.
     */
    class MapBounds {
    public:
        /** Empty bounds: contains nothing until expanded. */
        MapBounds();
        /** The corners are sorted, so any two opposite corners give the same bounds. */
        MapBounds(const MapPos& min, const MapPos& max);

        bool operator ==(const MapBounds& bounds) const;

        MapPos getCenter() const;
        MapVec getDelta() const;
        MapPos getMin() const;
        MapPos getMax() const;

        bool contains(const MapPos& pos) const;
        bool contains(const MapBounds& bounds) const;
        bool intersects(const MapBounds& bounds) const;

#ifndef SWIG
        bool isEmpty() const;
        void expandToContain(const MapPos& pos);
#endif

        int hash() const;
        std::string toString() const;

    private:
        MapPos _min;
        MapPos _max;
    };

}

#endif
