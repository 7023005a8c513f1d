#ifndef _RENVINOR_MAPEVENTLISTENER_H_
#define _RENVINOR_MAPEVENTLISTENER_H_

#include "ui/MapClickInfo.h"
#include "ui/VectorElementsClickInfo.h"

#include <memory>

namespace renvinor {

    /**
     * Receives the map view's clicks; override in Java.
     */
    class MapEventListener {
    public:
        virtual ~MapEventListener() { }

        /** A click that hit no vector element. */
        virtual void onMapClicked(const std::shared_ptr<MapClickInfo>& mapClickInfo) { }
        /** A click that hit vector elements of the view's vector layers. */
        virtual void onVectorElementClicked(const std::shared_ptr<VectorElementsClickInfo>& vectorElementsClickInfo) { }
    };

}

#endif
