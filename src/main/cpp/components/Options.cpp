#include "components/Options.h"
#include "graphics/Bitmap.h"
#include "projections/EPSG3857.h"

namespace renvinor {

    Options::Options() :
        _ambientLightColor(0x40, 0x40, 0x40, 0xFF),
        _mainLightColor(0xFF, 0xFF, 0xFF, 0xFF),
        _mainLightDirection(0, 0, -1),
        _projectionMode(ProjectionMode::PROJECTION_MODE_PERSPECTIVE),
        _clickTypeDetection(true),
        _tileDrawSize(256),
        _dpi(160),
        _drawDistance(8),
        _fieldOfViewY(70),
        _panningMode(PanningMode::PANNING_MODE_FREE),
        _seamlessPanning(true),
        _envelopeThreadPoolSize(1),
        _tileThreadPoolSize(1),
        _watermarkAlignmentX(-1),
        _watermarkAlignmentY(-1),
        _watermarkScale(1),
        _watermarkPaddingX(4),
        _watermarkPaddingY(4),
        _userInput(true),
        _kineticPan(true),
        _kineticRotation(true),
        _kineticZoom(true),
        _rotatable(true),
        _tiltRange(30, 90),
        _zoomRange(0, 24),
        _baseProjection(std::make_shared<EPSG3857>())
    {
        _panBounds = _baseProjection->getBounds();
    }

    Options::~Options() {
    }

    Color Options::getAmbientLightColor() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _ambientLightColor;
    }

    Color Options::getMainLightColor() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _mainLightColor;
    }

    MapVec Options::getMainLightDirection() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _mainLightDirection;
    }

    ProjectionMode::ProjectionMode Options::getProjectionMode() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _projectionMode;
    }

    bool Options::isClickTypeDetection() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _clickTypeDetection;
    }

    int Options::getTileDrawSize() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _tileDrawSize;
    }

    float Options::getDPI() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _dpi;
    }

    float Options::getDrawDistance() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _drawDistance;
    }

    int Options::getFieldOfViewY() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _fieldOfViewY;
    }

    PanningMode::PanningMode Options::getPanningMode() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _panningMode;
    }

    bool Options::isSeamlessPanning() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _seamlessPanning;
    }

    int Options::getEnvelopeThreadPoolSize() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _envelopeThreadPoolSize;
    }

    int Options::getTileThreadPoolSize() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _tileThreadPoolSize;
    }

    std::shared_ptr<Bitmap> Options::getBackgroundBitmap() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _backgroundBitmap;
    }

    std::shared_ptr<Bitmap> Options::getSkyBitmap() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _skyBitmap;
    }

    float Options::getWatermarkAlignmentX() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _watermarkAlignmentX;
    }

    float Options::getWatermarkAlignmentY() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _watermarkAlignmentY;
    }

    float Options::getWatermarkScale() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _watermarkScale;
    }

    std::shared_ptr<Bitmap> Options::getWatermarkBitmap() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _watermarkBitmap;
    }

    float Options::getWatermarkPaddingX() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _watermarkPaddingX;
    }

    float Options::getWatermarkPaddingY() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _watermarkPaddingY;
    }

    bool Options::isUserInput() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _userInput;
    }

    bool Options::isKineticPan() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _kineticPan;
    }

    bool Options::isKineticRotation() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _kineticRotation;
    }

    bool Options::isKineticZoom() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _kineticZoom;
    }

    bool Options::isRotatable() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _rotatable;
    }

    const MapRange& Options::getTiltRange() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _tiltRange;
    }

    const MapRange& Options::getZoomRange() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _zoomRange;
    }

    MapBounds Options::getPanBounds() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _panBounds;
    }

    std::shared_ptr<Projection> Options::getBaseProjection() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _baseProjection;
    }

    void Options::setAmbientLight(const Color& color) {
        std::lock_guard<std::mutex> lock(_mutex);
        _ambientLightColor = color;
    }

    void Options::setMainLight(const Color& color, const MapVec& direction) {
        std::lock_guard<std::mutex> lock(_mutex);
        _mainLightColor = color;
        _mainLightDirection = direction;
    }

    void Options::setProjectionMode(ProjectionMode::ProjectionMode projectionMode) {
        std::lock_guard<std::mutex> lock(_mutex);
        _projectionMode = projectionMode;
    }

    void Options::setClickTypeDetecton(bool enabled) {
        std::lock_guard<std::mutex> lock(_mutex);
        _clickTypeDetection = enabled;
    }

    void Options::setTileDrawSize(int tileDrawSize) {
        std::lock_guard<std::mutex> lock(_mutex);
        _tileDrawSize = tileDrawSize;
    }

    void Options::setDPI(float dpi) {
        std::lock_guard<std::mutex> lock(_mutex);
        _dpi = dpi;
    }

    void Options::setDrawDistance(float drawDistance) {
        std::lock_guard<std::mutex> lock(_mutex);
        _drawDistance = drawDistance;
    }

    void Options::setFieldOfViewY(int fovY) {
        std::lock_guard<std::mutex> lock(_mutex);
        _fieldOfViewY = fovY;
    }

    void Options::setPanningMode(PanningMode::PanningMode panningMode) {
        std::lock_guard<std::mutex> lock(_mutex);
        _panningMode = panningMode;
    }

    void Options::setSeamlessPanning(bool enabled) {
        std::lock_guard<std::mutex> lock(_mutex);
        _seamlessPanning = enabled;
    }

    void Options::setEnvelopeThreadPoolSize(int poolSize) {
        std::lock_guard<std::mutex> lock(_mutex);
        _envelopeThreadPoolSize = poolSize;
    }

    void Options::setTileThreadPoolSize(int poolSize) {
        std::lock_guard<std::mutex> lock(_mutex);
        _tileThreadPoolSize = poolSize;
    }

    void Options::setBackgroundBitmap(const std::shared_ptr<Bitmap>& backgroundBitmap) {
        std::lock_guard<std::mutex> lock(_mutex);
        _backgroundBitmap = backgroundBitmap;
    }

    void Options::setSkyBitmap(const std::shared_ptr<Bitmap>& skyBitmap) {
        std::lock_guard<std::mutex> lock(_mutex);
        _skyBitmap = skyBitmap;
    }

    void Options::setWatermarkAlignment(float alignmentX, float alignmentY) {
        std::lock_guard<std::mutex> lock(_mutex);
        _watermarkAlignmentX = alignmentX;
        _watermarkAlignmentY = alignmentY;
    }

    void Options::setWatermarkScale(float scale) {
        std::lock_guard<std::mutex> lock(_mutex);
        _watermarkScale = scale;
    }

    void Options::setWatermarkBitmap(const std::shared_ptr<Bitmap>& watermarkBitmap) {
        std::lock_guard<std::mutex> lock(_mutex);
        _watermarkBitmap = watermarkBitmap;
    }

    void Options::setWatermarkPadding(float paddingX, float paddingY) {
        std::lock_guard<std::mutex> lock(_mutex);
        _watermarkPaddingX = paddingX;
        _watermarkPaddingY = paddingY;
    }

    void Options::setUserInput(bool enabled) {
        std::lock_guard<std::mutex> lock(_mutex);
        _userInput = enabled;
    }

    void Options::setKineticPan(bool enabled) {
        std::lock_guard<std::mutex> lock(_mutex);
        _kineticPan = enabled;
    }

    void Options::setKineticRotation(bool enabled) {
        std::lock_guard<std::mutex> lock(_mutex);
        _kineticRotation = enabled;
    }

    void Options::setKineticZoom(bool enabled) {
        std::lock_guard<std::mutex> lock(_mutex);
        _kineticZoom = enabled;
    }

    void Options::setRotatable(bool enabled) {
        std::lock_guard<std::mutex> lock(_mutex);
        _rotatable = enabled;
    }

    void Options::setTiltRange(const MapRange& tiltRange) {
        std::lock_guard<std::mutex> lock(_mutex);
        _tiltRange = tiltRange;
    }

    void Options::setZoomRange(const MapRange& zoomRange) {
        std::lock_guard<std::mutex> lock(_mutex);
        _zoomRange = zoomRange;
    }

    void Options::setPanBounds(const MapBounds& panBounds) {
        std::lock_guard<std::mutex> lock(_mutex);
        _panBounds = panBounds;
    }

    void Options::setBaseProjection(const std::shared_ptr<Projection>& baseProjection) {
        std::lock_guard<std::mutex> lock(_mutex);
        _baseProjection = baseProjection;
        if (baseProjection) {
            _panBounds = baseProjection->getBounds();
        }
    }

}
