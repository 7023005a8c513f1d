#include "core/MapEnvelope.h"

namespace renvinor {

    MapEnvelope::MapEnvelope() : _bounds() {
    }

    MapEnvelope::MapEnvelope(const MapBounds& bounds) : _bounds(bounds) {
    }

    MapBounds MapEnvelope::getBounds() const {
        return _bounds;
    }

}
