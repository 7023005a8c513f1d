#ifndef _RENVINOR_REDRAWREQUESTLISTENER_H_
#define _RENVINOR_REDRAWREQUESTLISTENER_H_

namespace renvinor {

    /**
     * Told when the map view needs a new frame (a camera animation runs, or its data changed); the
     * host then calls onDrawFrame. Override in Java.
     */
    class RedrawRequestListener {
    public:
        virtual ~RedrawRequestListener() { }

        virtual void onRedrawRequested() { }
    };

}

#endif
