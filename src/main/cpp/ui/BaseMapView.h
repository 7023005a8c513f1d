// Holds the GL renderer stand-in: no GL context exists here, so frames run but draw nothing (see the class comment).
#ifndef _RENVINOR_BASEMAPVIEW_H_
#define _RENVINOR_BASEMAPVIEW_H_

#include "core/MapBounds.h"
#include "core/MapPos.h"
#include "core/MapVec.h"
#include "core/ScreenBounds.h"
#include "core/ScreenPos.h"
#include "ui/MapClickInfo.h"

#include <chrono>
#include <memory>
#include <mutex>
#include <string>
#include <vector>

namespace renvinor {
    class Options;
    class Layers;
    class ViewState;
    class MapEventListener;
    class RedrawRequestListener;
    class MapRenderListener;

    /**
     * The map view: options, layers, the camera and the frame cycle that a host (the Android view)
     * drives.
     *
     * Renderer stand-in: no GL context exists here, so onSurfaceCreated, onSurfaceChanged and
     * onDrawFrame run the frame cycle (camera animations advanced by the time between frames,
     * culling, layers loading their data for the view) but draw nothing, and captureRendering
     * hands onMapRendered a bitmap of the surface size in one plain colour.
     *
     * Camera: the focus position (in the base projection's units) is at the centre of the screen;
     * zoom 0 shows the base projection's width in 256 pixels and each zoom level halves the units
     * per pixel; rotation in degrees (-180..180], counter-clockwise; tilt in degrees, 90 looking
     * straight down. Every change is animated over the given seconds from the call (0 or less: at
     * once) and kept within the options' zoom and tilt ranges and pan bounds (each frame keeps the
     * camera within narrowed ones); rotation only when rotatable. With seamless panning the focus
     * wraps from the base projection's east edge to its west edge and back.
     *
     * Input (onInputEvent(action, centerX, centerY, spanX, spanY)): the action codes are
     * 0 pointer 1 down, 1 pointer 2 down, 2 move, 3 cancel, 4 pointer 1 up, 5 pointer 2 up;
     * (centerX, centerY) is the pointers' centre in screen pixels (the one pointer's position
     * while only one is down) and (spanX, spanY) is pointer 2's position less pointer 1's
     * (0 while only one is down). One pointer pans; two pointers zoom by the change of the span's
     * length and rotate by the change of its angle (when rotatable) around their centre; the sticky
     * panning modes apply only the larger of the two in each move (PANNING_MODE_STICKY) or the
     * first that passes the click threshold until the fingers lift (PANNING_MODE_STICKY_FINAL).
     * Fingers that lift while still moving go on kinetically (pan, zoom and rotation, each when
     * its option is on), slowing to a stop within a second; a new touch stops them. A pointer
     * that goes up within 10 pixels of where it went down clicks: with the options' click type
     * detection, held 400 ms or more is a long click, a second click within 300 ms and 30 pixels
     * of the first is a double click, and a two-finger tap is a dual click; without it every click
     * is single. A click hit-tests the visible elements of the visible vector layers (points by
     * their size, lines by their width, both in dp at the options' DPI, polygons by containment,
     * other elements by their bounds), nearest first, and reaches the MapEventListener's
     * onVectorElementClicked, or onMapClicked when nothing is hit. With user input off in the options, events are ignored.
     */
    class BaseMapView {
    public:
        /** No key can be registered here: logs an error and returns false (evaluation mode stays). */
        static bool registerLicense(const std::string& licenseKey);

        BaseMapView();
        virtual ~BaseMapView();

        void onSurfaceCreated();
        void onSurfaceChanged(int width, int height);
        void onDrawFrame();
        void onInputEvent(int action, float centerX, float centerY, float spanX, float spanY);

        Layers& getLayers();
        Options& getOptions();

        MapPos getFocusPos() const;
        float getRotation() const;
        float getTilt() const;
        float getZoom() const;

        void pan(const MapVec& posDiff, float seconds);
        void setFocusPos(const MapPos& targetPos, float seconds);
        void rotate(float deltaRotation, float seconds);
        void rotate(float deltaRotation, const MapPos& center, float seconds);
        void setRotation(float targetRotation, float seconds);
        void setRotation(float targetRotation, const MapPos& center, float seconds);
        void tilt(float deltaTilt, float seconds);
        void setTilt(float targetTilt, float seconds);
        void zoom(float deltaZoom, float seconds);
        void zoom(float deltaZoom, const MapPos& anchorPos, float seconds);
        void setZoom(float targetZoom, float seconds);
        void setZoom(float targetZoom, const MapPos& anchorPos, float seconds);
        /** Fits the bounds into the screen rectangle (pixels), keeping the rotation and tilt. */
        void moveToFitBounds(const MapBounds& mapBounds, const ScreenBounds& screenRect, bool integerZoom, float seconds);
        void moveToFitBounds(const MapBounds& mapBounds, const ScreenBounds& screenRect, bool integerZoom, bool resetRotation, bool resetTilt, float seconds);

        std::shared_ptr<MapEventListener> getMapEventListener() const;
        void setMapEventListener(const std::shared_ptr<MapEventListener>& eventListener);
        std::shared_ptr<RedrawRequestListener> getRedrawRequestListener() const;
        void setRedrawRequestListener(const std::shared_ptr<RedrawRequestListener>& listener);

        MapPos screenToMap(const ScreenPos& screenPos) const;
        ScreenPos mapToScreen(const MapPos& mapPos) const;

        /** Stops the running camera animations where they are and drops the pending captures. */
        void cancelAllTasks();
        /** Layers drop the data they loaded outside the current view. */
        void clearPreloadingCaches();
        /** Layers drop all the data they loaded; the next frame loads it again. */
        void clearAllCaches();
        /** The next frame (with waitForFinish, the first one without running animations) reaches the listener. */
        void captureRendering(const std::shared_ptr<MapRenderListener>& listener, bool waitForFinish);

    private:
        struct Animation {
            double start;
            double target;
            std::chrono::steady_clock::time_point startTime;
            float duration;
            bool running;
            bool kinetic;
        };

        enum StickyGesture { STICKY_NONE, STICKY_ZOOM, STICKY_ROTATE };

        struct Pointer {
            ScreenPos downPos;
            std::chrono::steady_clock::time_point downTime;
            bool moved;
        };

        void requestRedraw() const;
        void startAnimation(Animation& anim, double current, double target, float seconds);
        void setFocusTarget(const MapPos& target, float seconds);
        void setRotationTarget(float rotation, float seconds);
        void setZoomTarget(float zoom, float seconds);
        void advanceAnimations(std::chrono::steady_clock::time_point now);
        bool isAnimating() const;
        double wrapX(double x) const;
        MapPos clampFocus(const MapPos& pos) const;
        double getZoom0Scale() const;
        void updateViewState(ViewState& viewState) const;
        void click(ClickType::ClickType clickType, const ScreenPos& screenPos);

        std::shared_ptr<Options> _options;
        std::shared_ptr<Layers> _layers;

        MapPos _focusPos;
        float _zoom;
        float _rotation;
        float _tilt;
        Animation _focusXAnim;
        Animation _focusYAnim;
        Animation _zoomAnim;
        Animation _rotationAnim;
        Animation _tiltAnim;
        int _width;
        int _height;

        int _pointerCount;
        Pointer _pointer;
        bool _dualTap;
        ScreenPos _lastCenter;
        ScreenPos _lastSpan;
        std::chrono::steady_clock::time_point _lastMoveTime;
        MapVec _panVelocity;
        float _zoomVelocity;
        float _rotationVelocity;
        StickyGesture _stickyGesture;
        float _zoomTravel;
        float _turnTravel;
        ScreenPos _lastClickPos;
        std::chrono::steady_clock::time_point _lastClickTime;
        bool _hasLastClick;

        std::shared_ptr<MapEventListener> _mapEventListener;
        std::shared_ptr<RedrawRequestListener> _redrawRequestListener;
        std::vector<std::pair<std::shared_ptr<MapRenderListener>, bool> > _captures;

        mutable std::recursive_mutex _mutex;
    };

}

#endif
