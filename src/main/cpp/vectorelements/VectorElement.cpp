#include "vectorelements/VectorElement.h"
#include "geometry/Geometry.h"

#include <stdexcept>

namespace renvinor {

    VectorElement::VectorElement(const std::shared_ptr<Geometry>& geometry) :
        _mutex(),
        _geometry(),
        _bounds(),
        _id(-1),
        _metaData(),
        _visible(true),
        _changeOwner(nullptr),
        _changeHandler()
    {
        resetGeometry(geometry);
    }

    VectorElement::~VectorElement() {
    }

    MapBounds VectorElement::getBounds() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _bounds;
    }

    std::shared_ptr<Geometry> VectorElement::getGeometry() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _geometry;
    }

    long long VectorElement::getId() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _id;
    }

    void VectorElement::setId(long long id) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _id = id;
        }
        notifyElementChanged();
    }

    std::map<std::string, std::string> VectorElement::getMetaData() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _metaData;
    }

    void VectorElement::setMetaData(const std::map<std::string, std::string>& metaData) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _metaData = metaData;
        }
        notifyElementChanged();
    }

    std::string VectorElement::getMetaDataElement(const std::string& key) const {
        std::lock_guard<std::mutex> lock(_mutex);
        auto it = _metaData.find(key);
        return it == _metaData.end() ? std::string() : it->second;
    }

    void VectorElement::setMetaDataElement(const std::string& key, const std::string& value) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _metaData[key] = value;
        }
        notifyElementChanged();
    }

    bool VectorElement::isVisible() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _visible;
    }

    void VectorElement::setVisible(bool visible) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _visible = visible;
        }
        notifyElementChanged();
    }

    void VectorElement::notifyElementChanged() {
        ChangeHandler handler;
        {
            std::lock_guard<std::mutex> lock(_mutex);
            handler = _changeHandler;
        }
        if (handler) {
            handler(*this);
        }
    }

    void VectorElement::resetGeometry(const std::shared_ptr<Geometry>& geometry) {
        _geometry = geometry;
        _bounds = geometry ? geometry->getBounds() : MapBounds();
    }

    void VectorElement::setChangeHandler(const void* owner, const ChangeHandler& handler) {
        std::lock_guard<std::mutex> lock(_mutex);
        _changeOwner = owner;
        _changeHandler = handler;
    }

    void VectorElement::removeChangeHandler(const void* owner) {
        std::lock_guard<std::mutex> lock(_mutex);
        if (_changeOwner == owner) {
            _changeOwner = nullptr;
            _changeHandler = ChangeHandler();
        }
    }

}
