#include "vectortiles/VectorTileDecoder.h"

#include <algorithm>

namespace renvinor {

    VectorTileDecoder::OnChangeListener::~OnChangeListener() {
    }

    VectorTileDecoder::VectorTileDecoder() :
        _onChangeListeners(),
        _onChangeListenersMutex()
    {
    }

    VectorTileDecoder::~VectorTileDecoder() {
    }

    void VectorTileDecoder::notifyDecoderChanged() {
        std::vector<std::shared_ptr<OnChangeListener> > listeners;
        {
            std::lock_guard<std::mutex> lock(_onChangeListenersMutex);
            listeners = _onChangeListeners;
        }
        for (const std::shared_ptr<OnChangeListener>& listener : listeners) {
            listener->onDecoderChanged();
        }
    }

    void VectorTileDecoder::registerOnChangeListener(const std::shared_ptr<OnChangeListener>& listener) {
        std::lock_guard<std::mutex> lock(_onChangeListenersMutex);
        _onChangeListeners.push_back(listener);
    }

    void VectorTileDecoder::unregisterOnChangeListener(const std::shared_ptr<OnChangeListener>& listener) {
        std::lock_guard<std::mutex> lock(_onChangeListenersMutex);
        _onChangeListeners.erase(std::remove(_onChangeListeners.begin(), _onChangeListeners.end(), listener), _onChangeListeners.end());
    }

}
