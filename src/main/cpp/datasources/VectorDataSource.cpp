#include "datasources/VectorDataSource.h"

#include <algorithm>

namespace renvinor {

    VectorDataSource::VectorDataSource(const std::shared_ptr<Projection>& projection) :
        _projection(projection),
        _listeners(),
        _listenersMutex()
    {
    }

    VectorDataSource::~VectorDataSource() {
    }

    std::shared_ptr<Projection> VectorDataSource::getProjection() const {
        return _projection;
    }

    void VectorDataSource::notifyElementsChanged() {
        std::vector<std::shared_ptr<OnChangeListener> > listeners;
        {
            std::lock_guard<std::mutex> lock(_listenersMutex);
            for (const std::weak_ptr<OnChangeListener>& weak : _listeners) {
                if (std::shared_ptr<OnChangeListener> listener = weak.lock()) {
                    listeners.push_back(listener);
                }
            }
        }
        // Called outside the lock: a listener may register or unregister listeners.
        for (const std::shared_ptr<OnChangeListener>& listener : listeners) {
            listener->onElementsChanged();
        }
    }

    void VectorDataSource::registerOnChangeListener(const std::shared_ptr<OnChangeListener>& listener) {
        std::lock_guard<std::mutex> lock(_listenersMutex);
        _listeners.erase(std::remove_if(_listeners.begin(), _listeners.end(), [](const std::weak_ptr<OnChangeListener>& weak) {
            return weak.expired();
        }), _listeners.end());
        _listeners.push_back(listener);
    }

    void VectorDataSource::unregisterOnChangeListener(const std::shared_ptr<OnChangeListener>& listener) {
        std::lock_guard<std::mutex> lock(_listenersMutex);
        _listeners.erase(std::remove_if(_listeners.begin(), _listeners.end(), [&listener](const std::weak_ptr<OnChangeListener>& weak) {
            std::shared_ptr<OnChangeListener> other = weak.lock();
            return !other || other == listener;
        }), _listeners.end());
    }

}
