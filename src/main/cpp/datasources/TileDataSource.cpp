#include "datasources/TileDataSource.h"

#include <algorithm>

namespace renvinor {

    TileDataSource::TileDataSource(int minZoom, int maxZoom) : _minZoom(minZoom), _maxZoom(maxZoom), _onChangeListeners(), _mutex() {
    }

    TileDataSource::~TileDataSource() {
    }

    int TileDataSource::getMinZoom() const {
        return _minZoom;
    }

    int TileDataSource::getMaxZoom() const {
        return _maxZoom;
    }

    void TileDataSource::notifyTilesChanged(bool removeTiles) {
        std::vector<std::shared_ptr<OnChangeListener> > listeners;
        {
            std::lock_guard<std::mutex> lock(_mutex);
            for (const std::weak_ptr<OnChangeListener>& weak : _onChangeListeners) {
                if (std::shared_ptr<OnChangeListener> listener = weak.lock()) {
                    listeners.push_back(listener);
                }
            }
        }
        for (const std::shared_ptr<OnChangeListener>& listener : listeners) {
            listener->onTilesChanged(removeTiles);
        }
    }

    void TileDataSource::registerOnChangeListener(const std::shared_ptr<OnChangeListener>& listener) {
        std::lock_guard<std::mutex> lock(_mutex);
        _onChangeListeners.push_back(listener);
    }

    void TileDataSource::unregisterOnChangeListener(const std::shared_ptr<OnChangeListener>& listener) {
        std::lock_guard<std::mutex> lock(_mutex);
        _onChangeListeners.erase(std::remove_if(_onChangeListeners.begin(), _onChangeListeners.end(), [&listener](const std::weak_ptr<OnChangeListener>& weak) {
            std::shared_ptr<OnChangeListener> other = weak.lock();
            return !other || other == listener;
        }), _onChangeListeners.end());
    }

    bool TileDataSource::isInZoomRange(const MapTile& mapTile) const {
        return mapTile.getZoom() >= _minZoom && mapTile.getZoom() <= _maxZoom;
    }

}
