// Holds the GL renderer stand-in: no GL context exists here, so frames run but draw nothing (see the class comment).
#include "ui/BaseMapView.h"
#include "components/Options.h"
#include "core/MapEnvelope.h"
#include "graphics/Bitmap.h"
#include "graphics/ViewState.h"
#include "layers/Layer.h"
#include "layers/Layers.h"
#include "layers/VectorLayer.h"
#include "projections/Projection.h"
#include "renderers/components/CullState.h"
#include "ui/MapEventListener.h"
#include "ui/MapRenderListener.h"
#include "ui/RedrawRequestListener.h"
#include "ui/VectorElementsClickInfo.h"
#include "utils/Log.h"

#include <algorithm>
#include <cmath>

namespace renvinor {

    namespace {
        const float CLICK_MOVE_THRESHOLD = 10.0f;
        const std::chrono::milliseconds LONG_CLICK_DURATION(400);
        const std::chrono::milliseconds DOUBLE_CLICK_INTERVAL(300);
        const float DOUBLE_CLICK_DISTANCE = 30.0f;
        const double ZOOM0_PIXELS = 256.0;
        const float KINETIC_DURATION = 1.0f;
        const std::chrono::milliseconds KINETIC_MAX_IDLE(100); // a lift this soon after a move is still moving

        float normalizeAngle(double angle) {
            angle = std::fmod(angle, 360.0);
            if (angle <= -180) {
                angle += 360;
            } else if (angle > 180) {
                angle -= 360;
            }
            return static_cast<float>(angle);
        }

        float distance(const ScreenPos& a, const ScreenPos& b) {
            return std::hypot(a.getX() - b.getX(), a.getY() - b.getY());
        }
    }

    bool BaseMapView::registerLicense(const std::string& licenseKey) {
        Log::Errorf("BaseMapView::registerLicense: license key is not valid, the map view stays in evaluation mode");
        return false;
    }

    BaseMapView::BaseMapView() :
        _options(std::make_shared<Options>()),
        _layers(),
        _focusPos(0, 0),
        _zoom(0),
        _rotation(0),
        _tilt(90),
        _focusXAnim(), _focusYAnim(), _zoomAnim(), _rotationAnim(), _tiltAnim(),
        _width(0),
        _height(0),
        _pointerCount(0),
        _pointer(),
        _dualTap(false),
        _lastCenter(),
        _lastSpan(),
        _lastMoveTime(),
        _panVelocity(),
        _zoomVelocity(0),
        _rotationVelocity(0),
        _stickyGesture(STICKY_NONE),
        _zoomTravel(0),
        _turnTravel(0),
        _lastClickPos(),
        _lastClickTime(),
        _hasLastClick(false),
        _mapEventListener(),
        _redrawRequestListener(),
        _captures(),
        _mutex()
    {
        _layers = std::make_shared<Layers>([this]() { requestRedraw(); });
        _tilt = _options->getTiltRange().clamp(90);
    }

    BaseMapView::~BaseMapView() {
        _layers.reset();
    }

    void BaseMapView::onSurfaceCreated() {
    }

    void BaseMapView::onSurfaceChanged(int width, int height) {
        {
            std::lock_guard<std::recursive_mutex> lock(_mutex);
            _width = width;
            _height = height;
        }
        requestRedraw();
    }

    void BaseMapView::onDrawFrame() {
        std::vector<std::shared_ptr<MapRenderListener> > captured;
        std::shared_ptr<CullState> cullState;
        bool animating = false;
        int width = 0, height = 0;
        {
            std::lock_guard<std::recursive_mutex> lock(_mutex);
            advanceAnimations(std::chrono::steady_clock::now());
            animating = isAnimating();
            // The options' limits may have narrowed since the last frame.
            _zoom = _options->getZoomRange().clamp(_zoom);
            _tilt = _options->getTiltRange().clamp(_tilt);
            _focusPos = clampFocus(_focusPos);

            ViewState viewState;
            updateViewState(viewState);
            MapBounds bounds;
            for (const ScreenPos& corner : { ScreenPos(0, 0), ScreenPos(static_cast<float>(_width), 0),
                                             ScreenPos(0, static_cast<float>(_height)), ScreenPos(static_cast<float>(_width), static_cast<float>(_height)) }) {
                bounds.expandToContain(viewState.screenToMap(corner));
            }
            cullState = std::make_shared<CullState>(MapEnvelope(bounds), viewState.getFrustum(), viewState.getCameraPos(), viewState);

            width = _width;
            height = _height;
            for (auto it = _captures.begin(); it != _captures.end(); ) {
                if (!it->second || !animating) {
                    captured.push_back(it->first);
                    it = _captures.erase(it);
                } else {
                    ++it;
                }
            }
        }

        for (const std::shared_ptr<Layer>& layer : _layers->getAll()) {
            if (layer->isVisible()) {
                layer->update(cullState);
            }
        }

        if (!captured.empty() && width > 0 && height > 0) {
            Color color = _options->getAmbientLightColor();
            std::vector<unsigned char> pixels(static_cast<size_t>(width) * height * 4);
            for (size_t i = 0; i < pixels.size(); i += 4) {
                pixels[i + 0] = color.getR();
                pixels[i + 1] = color.getG();
                pixels[i + 2] = color.getB();
                pixels[i + 3] = 255;
            }
            auto bitmap = std::make_shared<Bitmap>(pixels, width, height, COLOR_FORMAT_RGBA, width * 4, false);
            for (const std::shared_ptr<MapRenderListener>& listener : captured) {
                listener->onMapRendered(bitmap);
            }
        }

        if (animating) {
            requestRedraw();
        }
    }

    Layers& BaseMapView::getLayers() {
        return *_layers;
    }

    Options& BaseMapView::getOptions() {
        return *_options;
    }

    MapPos BaseMapView::getFocusPos() const {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        return _focusPos;
    }

    float BaseMapView::getRotation() const {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        return _rotation;
    }

    float BaseMapView::getTilt() const {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        return _tilt;
    }

    float BaseMapView::getZoom() const {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        return _zoom;
    }

    void BaseMapView::pan(const MapVec& posDiff, float seconds) {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        MapPos from = _focusXAnim.running ? MapPos(_focusXAnim.target, _focusYAnim.target) : _focusPos;
        setFocusTarget(from + posDiff, seconds);
    }

    void BaseMapView::setFocusPos(const MapPos& targetPos, float seconds) {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        setFocusTarget(targetPos, seconds);
    }

    void BaseMapView::rotate(float deltaRotation, float seconds) {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        setRotationTarget(static_cast<float>((_rotationAnim.running ? _rotationAnim.target : _rotation) + deltaRotation), seconds);
    }

    void BaseMapView::rotate(float deltaRotation, const MapPos& center, float seconds) {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        setRotation(static_cast<float>((_rotationAnim.running ? _rotationAnim.target : _rotation) + deltaRotation), center, seconds);
    }

    void BaseMapView::setRotation(float targetRotation, float seconds) {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        setRotationTarget(targetRotation, seconds);
    }

    void BaseMapView::setRotation(float targetRotation, const MapPos& center, float seconds) {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        if (!_options->isRotatable()) {
            return;
        }
        // The centre keeps its place on the screen: the focus turns around it against the map.
        double delta = (normalizeAngle(targetRotation - _rotation)) * M_PI / 180.0;
        MapVec offset = _focusPos - center;
        setFocusTarget(center + offset.getRotated2D(-std::sin(delta), std::cos(delta)), seconds);
        setRotationTarget(targetRotation, seconds);
    }

    void BaseMapView::tilt(float deltaTilt, float seconds) {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        setTilt(static_cast<float>((_tiltAnim.running ? _tiltAnim.target : _tilt) + deltaTilt), seconds);
    }

    void BaseMapView::setTilt(float targetTilt, float seconds) {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        startAnimation(_tiltAnim, _tilt, _options->getTiltRange().clamp(targetTilt), seconds);
    }

    void BaseMapView::zoom(float deltaZoom, float seconds) {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        setZoomTarget(static_cast<float>((_zoomAnim.running ? _zoomAnim.target : _zoom) + deltaZoom), seconds);
    }

    void BaseMapView::zoom(float deltaZoom, const MapPos& anchorPos, float seconds) {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        setZoom(static_cast<float>((_zoomAnim.running ? _zoomAnim.target : _zoom) + deltaZoom), anchorPos, seconds);
    }

    void BaseMapView::setZoom(float targetZoom, float seconds) {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        setZoomTarget(targetZoom, seconds);
    }

    void BaseMapView::setZoom(float targetZoom, const MapPos& anchorPos, float seconds) {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        // The anchor keeps its place on the screen: its offset from the focus scales with the zoom.
        float zoom = _options->getZoomRange().clamp(targetZoom);
        double scale = std::pow(2.0, _zoom - zoom);
        setFocusTarget(anchorPos + (_focusPos - anchorPos) * scale, seconds);
        setZoomTarget(zoom, seconds);
    }

    void BaseMapView::moveToFitBounds(const MapBounds& mapBounds, const ScreenBounds& screenRect, bool integerZoom, float seconds) {
        moveToFitBounds(mapBounds, screenRect, integerZoom, false, false, seconds);
    }

    void BaseMapView::moveToFitBounds(const MapBounds& mapBounds, const ScreenBounds& screenRect, bool integerZoom, bool resetRotation, bool resetTilt, float seconds) {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        float rotation = resetRotation ? 0.0f : (_rotationAnim.running ? static_cast<float>(_rotationAnim.target) : _rotation);
        double angle = rotation * M_PI / 180.0;
        // The bounds' extent along the screen's axes once turned with the map.
        MapVec delta = mapBounds.getDelta();
        double width = std::abs(delta.getX() * std::cos(angle)) + std::abs(delta.getY() * std::sin(angle));
        double height = std::abs(delta.getX() * std::sin(angle)) + std::abs(delta.getY() * std::cos(angle));
        double scaleX = width > 0 ? screenRect.getWidth() / width : 0;
        double scaleY = height > 0 ? screenRect.getHeight() / height : 0;
        double pixelsPerUnit = (scaleX > 0 && scaleY > 0) ? std::min(scaleX, scaleY) : std::max(scaleX, scaleY);
        float zoom = _zoom;
        if (pixelsPerUnit > 0) {
            zoom = static_cast<float>(std::log2(getZoom0Scale() * pixelsPerUnit));
            if (integerZoom) {
                zoom = std::floor(zoom);
            }
        }
        zoom = _options->getZoomRange().clamp(zoom);

        // The bounds' centre goes to the rectangle's centre: offset the focus by the rectangle's
        // offset from the screen centre, in map units of the new zoom, turned with the map.
        double unitsPerPixel = getZoom0Scale() / std::pow(2.0, zoom);
        double dx = (screenRect.getCenter().getX() - _width * 0.5) * unitsPerPixel;
        double dy = -(screenRect.getCenter().getY() - _height * 0.5) * unitsPerPixel;
        MapVec offset = MapVec(dx, dy).getRotated2D(-std::sin(angle), std::cos(angle));
        setFocusTarget(mapBounds.getCenter() - offset, seconds);
        setZoomTarget(zoom, seconds);
        if (resetRotation) {
            setRotationTarget(0, seconds);
        }
        if (resetTilt) {
            setTilt(90, seconds);
        }
    }

    std::shared_ptr<MapEventListener> BaseMapView::getMapEventListener() const {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        return _mapEventListener;
    }

    void BaseMapView::setMapEventListener(const std::shared_ptr<MapEventListener>& eventListener) {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        _mapEventListener = eventListener;
    }

    std::shared_ptr<RedrawRequestListener> BaseMapView::getRedrawRequestListener() const {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        return _redrawRequestListener;
    }

    void BaseMapView::setRedrawRequestListener(const std::shared_ptr<RedrawRequestListener>& listener) {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        _redrawRequestListener = listener;
    }

    MapPos BaseMapView::screenToMap(const ScreenPos& screenPos) const {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        ViewState viewState;
        updateViewState(viewState);
        return viewState.screenToMap(screenPos);
    }

    ScreenPos BaseMapView::mapToScreen(const MapPos& mapPos) const {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        ViewState viewState;
        updateViewState(viewState);
        return viewState.mapToScreen(mapPos);
    }

    void BaseMapView::cancelAllTasks() {
        std::lock_guard<std::recursive_mutex> lock(_mutex);
        for (Animation* anim : { &_focusXAnim, &_focusYAnim, &_zoomAnim, &_rotationAnim, &_tiltAnim }) {
            anim->running = false;
        }
        _captures.clear();
    }

    void BaseMapView::clearPreloadingCaches() {
        for (const std::shared_ptr<Layer>& layer : _layers->getAll()) {
            if (auto vectorLayer = std::dynamic_pointer_cast<VectorLayer>(layer)) {
                vectorLayer->clearPreloadingCaches();
            }
        }
    }

    void BaseMapView::clearAllCaches() {
        for (const std::shared_ptr<Layer>& layer : _layers->getAll()) {
            layer->clearCaches();
        }
        requestRedraw();
    }

    void BaseMapView::captureRendering(const std::shared_ptr<MapRenderListener>& listener, bool waitForFinish) {
        if (!listener) {
            return;
        }
        {
            std::lock_guard<std::recursive_mutex> lock(_mutex);
            _captures.emplace_back(listener, waitForFinish);
        }
        requestRedraw();
    }

    void BaseMapView::onInputEvent(int action, float centerX, float centerY, float spanX, float spanY) {
        if (!_options->isUserInput()) {
            return;
        }
        ScreenPos center(centerX, centerY);
        ScreenPos span(spanX, spanY);
        std::chrono::steady_clock::time_point now = std::chrono::steady_clock::now();
        ClickType::ClickType clickType = ClickType::CLICK_TYPE_SINGLE;
        bool clicked = false;
        {
            std::lock_guard<std::recursive_mutex> lock(_mutex);
            // Velocities are measured between moves; the first move after a down only passes the click threshold.
            bool moving = now - _lastMoveTime <= KINETIC_MAX_IDLE;
            float moveTime = std::max(0.001f, std::chrono::duration<float>(now - _lastMoveTime).count());
            // Pointer 1 lifting first leaves pointer 2 as the one pointer still down.
            if (action == 4 && _pointerCount == 2) {
                action = 5;
                _pointer.downPos = center;
            } else if (action == 5 && _pointerCount == 1) {
                action = 4;
            }
            switch (action) {
            case 0: // pointer 1 down
                _pointerCount = 1;
                _pointer.downPos = center;
                _pointer.downTime = now;
                _pointer.moved = false;
                _dualTap = false;
                _lastCenter = center;
                _lastMoveTime = std::chrono::steady_clock::time_point();
                // A new touch stops the kinetic motion.
                for (Animation* anim : { &_focusXAnim, &_focusYAnim, &_zoomAnim, &_rotationAnim }) {
                    anim->running = anim->running && !anim->kinetic;
                }
                break;
            case 1: // pointer 2 down
                if (_pointerCount < 1) {
                    break;
                }
                _pointerCount = 2;
                _dualTap = !_pointer.moved;
                _lastCenter = center;
                _lastSpan = span;
                _lastMoveTime = std::chrono::steady_clock::time_point();
                _stickyGesture = STICKY_NONE;
                _zoomTravel = _turnTravel = 0;
                break;
            case 2: // move
                if (_pointerCount == 1) {
                    if (distance(center, _pointer.downPos) > CLICK_MOVE_THRESHOLD) {
                        _pointer.moved = true;
                    }
                    if (_pointer.moved) {
                        ViewState viewState;
                        updateViewState(viewState);
                        MapVec diff = viewState.screenToMap(_lastCenter) - viewState.screenToMap(center);
                        setFocusTarget(_focusPos + diff, 0);
                        _panVelocity = moving ? diff * (1.0 / moveTime) : MapVec();
                        _lastCenter = center;
                        _lastMoveTime = now;
                    }
                } else if (_pointerCount == 2) {
                    float lastLength = std::hypot(_lastSpan.getX(), _lastSpan.getY());
                    float length = std::hypot(span.getX(), span.getY());
                    // A twist keeps the centre and the span's length but moves each finger by half the span's change.
                    if (distance(center, _lastCenter) > CLICK_MOVE_THRESHOLD || std::abs(length - lastLength) > CLICK_MOVE_THRESHOLD ||
                        distance(span, _lastSpan) > 2 * CLICK_MOVE_THRESHOLD) {
                        _dualTap = false;
                        _pointer.moved = true;
                    }
                    if (_dualTap) {
                        break;
                    }
                    ViewState viewState;
                    updateViewState(viewState);
                    // The map point under the last centre follows the centre, and the zoom and
                    // rotation turn around it.
                    MapPos anchor = viewState.screenToMap(_lastCenter);
                    setFocusTarget(_focusPos + (anchor - viewState.screenToMap(center)), 0);
                    if (lastLength > 0 && length > 0) {
                        float deltaZoom = static_cast<float>(std::log2(length / lastLength));
                        // Screen y points down, so a clockwise turn of the fingers turns the map clockwise.
                        float deltaAngle = _options->isRotatable() ? normalizeAngle((std::atan2(-span.getY(), span.getX()) - std::atan2(-_lastSpan.getY(), _lastSpan.getX())) * 180.0 / M_PI) : 0;
                        // The sticky modes weigh the change of the span's length against the arc of its turn, in pixels.
                        float zoomTravel = std::abs(length - lastLength);
                        float turnTravel = static_cast<float>(length * std::abs(deltaAngle) * M_PI / 180.0);
                        PanningMode::PanningMode panningMode = _options->getPanningMode();
                        if (panningMode == PanningMode::PANNING_MODE_STICKY) {
                            if (zoomTravel >= turnTravel) {
                                deltaAngle = 0;
                            } else {
                                deltaZoom = 0;
                            }
                        } else if (panningMode == PanningMode::PANNING_MODE_STICKY_FINAL) {
                            _zoomTravel += zoomTravel;
                            _turnTravel += turnTravel;
                            if (_stickyGesture == STICKY_NONE && std::max(_zoomTravel, _turnTravel) > CLICK_MOVE_THRESHOLD) {
                                _stickyGesture = _zoomTravel >= _turnTravel ? STICKY_ZOOM : STICKY_ROTATE;
                            }
                            deltaZoom = _stickyGesture == STICKY_ZOOM ? deltaZoom : 0;
                            deltaAngle = _stickyGesture == STICKY_ROTATE ? deltaAngle : 0;
                        }
                        setZoom(_zoom + deltaZoom, anchor, 0);
                        setRotation(_rotation + deltaAngle, anchor, 0);
                        _zoomVelocity = moving ? deltaZoom / moveTime : 0;
                        _rotationVelocity = moving ? deltaAngle / moveTime : 0;
                    }
                    _lastCenter = center;
                    _lastSpan = span;
                    _lastMoveTime = now;
                }
                break;
            case 3: // cancel
                _pointerCount = 0;
                _dualTap = false;
                break;
            case 4: // pointer 1 up
                if (_pointerCount == 1 && !_pointer.moved && (_dualTap || distance(center, _pointer.downPos) <= CLICK_MOVE_THRESHOLD)) {
                    clicked = true;
                    bool detection = _options->isClickTypeDetection();
                    if (_dualTap && detection) {
                        clickType = ClickType::CLICK_TYPE_DUAL;
                    } else if (detection && now - _pointer.downTime >= LONG_CLICK_DURATION) {
                        clickType = ClickType::CLICK_TYPE_LONG;
                    } else if (detection && _hasLastClick && now - _lastClickTime <= DOUBLE_CLICK_INTERVAL &&
                               distance(center, _lastClickPos) <= DOUBLE_CLICK_DISTANCE) {
                        clickType = ClickType::CLICK_TYPE_DOUBLE;
                    }
                    // A double click ends the pair; any other click may start one.
                    _hasLastClick = clickType == ClickType::CLICK_TYPE_SINGLE;
                    _lastClickTime = now;
                    _lastClickPos = center;
                } else if (_pointerCount == 1 && moving && _options->isKineticPan() && _panVelocity.length() > 0) {
                    // The pan goes on at the finger's speed, slowing to a stop.
                    setFocusTarget(_focusPos + _panVelocity * (KINETIC_DURATION / 2), KINETIC_DURATION);
                    _focusXAnim.kinetic = _focusYAnim.kinetic = true;
                }
                _pointerCount = 0;
                break;
            case 5: // pointer 2 up
                if (_pointerCount == 2) {
                    float deltaZoom = moving && _options->isKineticZoom() ? _zoomVelocity * KINETIC_DURATION / 2 : 0;
                    float deltaRotation = moving && _options->isKineticRotation() ? _rotationVelocity * KINETIC_DURATION / 2 : 0;
                    if (deltaZoom != 0 || deltaRotation != 0) {
                        // The zoom and rotation go on around the fingers' centre, slowing to a stop.
                        ViewState viewState;
                        updateViewState(viewState);
                        MapPos anchor = viewState.screenToMap(_lastCenter);
                        float zoom = _options->getZoomRange().clamp(_zoom + deltaZoom);
                        double angle = deltaRotation * M_PI / 180.0;
                        setFocusTarget(anchor + (_focusPos - anchor).getRotated2D(-std::sin(angle), std::cos(angle)) * std::pow(2.0, _zoom - zoom), KINETIC_DURATION);
                        setZoomTarget(zoom, KINETIC_DURATION);
                        startAnimation(_rotationAnim, _rotation, _rotation + deltaRotation, KINETIC_DURATION);
                        for (Animation* anim : { &_focusXAnim, &_focusYAnim, &_zoomAnim, &_rotationAnim }) {
                            anim->kinetic = true;
                        }
                    }
                    _pointerCount = 1;
                    _lastCenter = center;
                    _lastMoveTime = std::chrono::steady_clock::time_point();
                }
                break;
            default:
                Log::Warnf("BaseMapView::onInputEvent: unknown action %d", action);
                break;
            }
        }
        if (clicked) {
            click(clickType, _pointer.downPos);
        }
    }

    void BaseMapView::click(ClickType::ClickType clickType, const ScreenPos& screenPos) {
        std::shared_ptr<MapEventListener> listener = getMapEventListener();
        if (!listener) {
            return;
        }
        ViewState viewState;
        {
            std::lock_guard<std::recursive_mutex> lock(_mutex);
            updateViewState(viewState);
        }
        MapPos clickPos = viewState.screenToMap(screenPos);

        std::vector<VectorLayer::Hit> hits;
        for (const std::shared_ptr<Layer>& layer : _layers->getAll()) {
            auto vectorLayer = std::dynamic_pointer_cast<VectorLayer>(layer);
            if (vectorLayer && vectorLayer->isVisible()) {
                vectorLayer->hitTest(viewState, screenPos, _options->getDPI() / 160.0f, hits);
            }
        }
        if (hits.empty()) {
            listener->onMapClicked(std::make_shared<MapClickInfo>(clickType, clickPos));
            return;
        }
        std::stable_sort(hits.begin(), hits.end(), [](const VectorLayer::Hit& a, const VectorLayer::Hit& b) { return a.distance < b.distance; });
        std::vector<std::shared_ptr<VectorElementClickInfo> > infos;
        for (const VectorLayer::Hit& hit : hits) {
            infos.push_back(std::make_shared<VectorElementClickInfo>(clickPos, hit.elementPos, hit.distance, static_cast<long long>(infos.size()), hit.element));
        }
        listener->onVectorElementClicked(std::make_shared<VectorElementsClickInfo>(clickType, infos));
    }

    void BaseMapView::requestRedraw() const {
        std::shared_ptr<RedrawRequestListener> listener = getRedrawRequestListener();
        if (listener) {
            listener->onRedrawRequested();
        }
    }

    void BaseMapView::startAnimation(Animation& anim, double current, double target, float seconds) {
        anim.start = current;
        anim.target = target;
        anim.startTime = std::chrono::steady_clock::now();
        anim.duration = seconds;
        anim.running = true;
        anim.kinetic = false;
        if (seconds <= 0) {
            advanceAnimations(anim.startTime);
        }
        requestRedraw();
    }

    void BaseMapView::setFocusTarget(const MapPos& target, float seconds) {
        MapPos clamped = clampFocus(target);
        // A target wrapped past an edge is approached across that edge.
        startAnimation(_focusXAnim, _focusPos.getX() + wrapX(target.getX()) - target.getX(), clamped.getX(), seconds);
        startAnimation(_focusYAnim, _focusPos.getY(), clamped.getY(), seconds);
    }

    void BaseMapView::setRotationTarget(float rotation, float seconds) {
        if (!_options->isRotatable()) {
            return;
        }
        // Turn the short way round.
        startAnimation(_rotationAnim, _rotation, _rotation + normalizeAngle(rotation - _rotation), seconds);
    }

    void BaseMapView::setZoomTarget(float zoom, float seconds) {
        startAnimation(_zoomAnim, _zoom, _options->getZoomRange().clamp(zoom), seconds);
    }

    void BaseMapView::advanceAnimations(std::chrono::steady_clock::time_point now) {
        auto step = [now](Animation& anim, double current) {
            if (!anim.running) {
                return current;
            }
            float elapsed = std::chrono::duration<float>(now - anim.startTime).count();
            double t = anim.duration > 0 ? std::min(1.0, static_cast<double>(elapsed / anim.duration)) : 1.0;
            if (t >= 1) {
                anim.running = false;
            }
            // Kinetic motion starts at the fingers' speed and slows to a stop; other moves ease in and out.
            t = anim.kinetic ? t * (2 - t) : t * t * (3 - 2 * t);
            return anim.start + (anim.target - anim.start) * t;
        };
        _focusPos = MapPos(step(_focusXAnim, _focusPos.getX()), step(_focusYAnim, _focusPos.getY()), _focusPos.getZ());
        _zoom = static_cast<float>(step(_zoomAnim, _zoom));
        _rotation = normalizeAngle(step(_rotationAnim, _rotation));
        _tilt = static_cast<float>(step(_tiltAnim, _tilt));
    }

    bool BaseMapView::isAnimating() const {
        return _focusXAnim.running || _focusYAnim.running || _zoomAnim.running || _rotationAnim.running || _tiltAnim.running;
    }

    double BaseMapView::wrapX(double x) const {
        if (!_options->isSeamlessPanning()) {
            return x;
        }
        // Past the base projection's east or west edge, x comes in at the other edge.
        MapBounds bounds = _options->getBaseProjection()->getBounds();
        return x - std::floor((x - bounds.getMin().getX()) / bounds.getDelta().getX()) * bounds.getDelta().getX();
    }

    MapPos BaseMapView::clampFocus(const MapPos& pos) const {
        MapBounds panBounds = _options->getPanBounds();
        return MapPos(std::min(panBounds.getMax().getX(), std::max(panBounds.getMin().getX(), wrapX(pos.getX()))),
                      std::min(panBounds.getMax().getY(), std::max(panBounds.getMin().getY(), pos.getY())), pos.getZ());
    }

    double BaseMapView::getZoom0Scale() const {
        return _options->getBaseProjection()->getBounds().getDelta().getX() / ZOOM0_PIXELS;
    }

    void BaseMapView::updateViewState(ViewState& viewState) const {
        viewState.setView(_focusPos, _zoom, _rotation, _tilt, _width, _height, getZoom0Scale(), static_cast<float>(_options->getFieldOfViewY()), _options->getProjectionMode());
    }

}
