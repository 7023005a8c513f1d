#include "vectorelements/Billboard.h"
#include "geometry/Geometry.h"
#include "geometry/PointGeometry.h"

namespace renvinor {

    Billboard::Billboard(const std::shared_ptr<Billboard>& baseBillboard) :
        VectorElement(std::shared_ptr<Geometry>()),
        _baseBillboard(NotNull(baseBillboard, "base billboard")),
        _rotation(0)
    {
    }

    Billboard::Billboard(const std::shared_ptr<Geometry>& geometry) :
        VectorElement(NotNull(geometry, "geometry")),
        _baseBillboard(),
        _rotation(0)
    {
    }

    Billboard::Billboard(const MapPos& pos) :
        VectorElement(std::make_shared<PointGeometry>(pos)),
        _baseBillboard(),
        _rotation(0)
    {
    }

    Billboard::~Billboard() {
    }

    MapBounds Billboard::getBounds() const {
        std::shared_ptr<Billboard> baseBillboard = getBaseBillboard();
        return baseBillboard ? baseBillboard->getBounds() : VectorElement::getBounds();
    }

    std::shared_ptr<Billboard> Billboard::getBaseBillboard() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _baseBillboard;
    }

    void Billboard::setBaseBillboard(const std::shared_ptr<Billboard>& baseBillboard) {
        NotNull(baseBillboard, "base billboard");
        for (std::shared_ptr<Billboard> billboard = baseBillboard; billboard; billboard = billboard->getBaseBillboard()) {
            if (billboard.get() == this) {
                throw std::invalid_argument("Base billboard chain would contain the billboard itself");
            }
        }
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _baseBillboard = baseBillboard;
            resetGeometry(std::shared_ptr<Geometry>());
        }
        notifyElementChanged();
    }

    std::shared_ptr<Geometry> Billboard::getRootGeometry() const {
        std::shared_ptr<Billboard> baseBillboard;
        {
            std::lock_guard<std::mutex> lock(_mutex);
            if (!_baseBillboard) {
                return _geometry;
            }
            baseBillboard = _baseBillboard;
        }
        return baseBillboard->getRootGeometry();
    }

    void Billboard::setGeometry(const std::shared_ptr<Geometry>& geometry) {
        NotNull(geometry, "geometry");
        {
            std::lock_guard<std::mutex> lock(_mutex);
            resetGeometry(geometry);
            _baseBillboard.reset();
        }
        notifyElementChanged();
    }

    void Billboard::setPos(const MapPos& pos) {
        setGeometry(std::make_shared<PointGeometry>(pos));
    }

    float Billboard::getRotation() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _rotation;
    }

    void Billboard::setRotation(float rotation) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _rotation = rotation;
        }
        notifyElementChanged();
    }

}
