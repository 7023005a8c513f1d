#ifndef _RENVINOR_MAPENVELOPE_H_
#define _RENVINOR_MAPENVELOPE_H_

#include "core/MapBounds.h"

namespace renvinor {

    /**
     * The area of the map that a view sees, given by its bounding box.
     */
    class MapEnvelope {
    public:
        MapEnvelope();
        explicit MapEnvelope(const MapBounds& bounds);

        MapBounds getBounds() const;

    private:
        MapBounds _bounds;
    };

}

#endif
