#ifndef _RENVINOR_MAPRENDERLISTENER_H_
#define _RENVINOR_MAPRENDERLISTENER_H_

#include <memory>

namespace renvinor {
    class Bitmap;

    /**
     * Receives the bitmap of a captured frame (BaseMapView.captureRendering). Implement in Java.
     */
    class MapRenderListener {
    public:
        virtual ~MapRenderListener() { }

        virtual void onMapRendered(const std::shared_ptr<Bitmap>& bitmap) = 0;
    };

}

#endif
