#include "vectorelements/NMLModel.h"
#include "geometry/Geometry.h"
#include "geometry/PointGeometry.h"

namespace renvinor {

    NMLModel::NMLModel(const std::shared_ptr<Geometry>& geometry, const std::vector<unsigned char>& sourceModelData) :
        VectorElement(NotNull(geometry, "geometry")),
        _sourceModelData(std::make_shared<const std::vector<unsigned char> >(sourceModelData)),
        _rotationAxis(0, 0, 1),
        _rotationAngle(0),
        _scale(1)
    {
        _bounds = MapBounds(geometry->getCenterPos(), geometry->getCenterPos());
    }

    NMLModel::NMLModel(const MapPos& pos, const std::vector<unsigned char>& sourceModelData) :
        NMLModel(std::make_shared<PointGeometry>(pos), sourceModelData)
    {
    }

    NMLModel::~NMLModel() {
    }

    std::string NMLModel::getClassName() const {
        return "NMLModel";
    }

    MapBounds NMLModel::getBounds() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _bounds;
    }

    void NMLModel::setGeometry(const std::shared_ptr<Geometry>& geometry) {
        NotNull(geometry, "geometry");
        {
            std::lock_guard<std::mutex> lock(_mutex);
            resetGeometry(geometry);
            _bounds = MapBounds(geometry->getCenterPos(), geometry->getCenterPos());
        }
        notifyElementChanged();
    }

    void NMLModel::setPos(const MapPos& pos) {
        setGeometry(std::make_shared<PointGeometry>(pos));
    }

    MapVec NMLModel::getRotationAxis() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _rotationAxis;
    }

    float NMLModel::getRotationAngle() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _rotationAngle;
    }

    void NMLModel::setRotation(const MapVec& axis, float angle) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _rotationAxis = axis;
            _rotationAngle = angle;
        }
        notifyElementChanged();
    }

    float NMLModel::getScale() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _scale;
    }

    void NMLModel::setScale(float scale) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _scale = scale;
        }
        notifyElementChanged();
    }

    std::shared_ptr<const std::vector<unsigned char> > NMLModel::getSourceModelData() const {
        return _sourceModelData;
    }

}
