#include "layers/Layers.h"
#include "layers/Layer.h"

#include <algorithm>

namespace renvinor {

    Layers::Layers(const std::function<void()>& redrawRequest) : _redrawRequest(redrawRequest), _layers(), _mutex() {
    }

    Layers::~Layers() {
        for (const std::shared_ptr<Layer>& layer : _layers) {
            layer->setRedrawRequest(std::function<void()>());
        }
    }

    int Layers::count() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return static_cast<int>(_layers.size());
    }

    std::shared_ptr<Layer> Layers::get(int index) const {
        std::lock_guard<std::mutex> lock(_mutex);
        if (index < 0 || index >= static_cast<int>(_layers.size())) {
            return std::shared_ptr<Layer>();
        }
        return _layers[index];
    }

    void Layers::add(const std::shared_ptr<Layer>& layer) {
        if (!layer) {
            return;
        }
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _layers.push_back(layer);
        }
        layer->setRedrawRequest(_redrawRequest);
        _redrawRequest();
    }

    bool Layers::remove(const std::shared_ptr<Layer>& layer) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            auto it = std::find(_layers.begin(), _layers.end(), layer);
            if (it == _layers.end()) {
                return false;
            }
            _layers.erase(it);
        }
        layer->setRedrawRequest(std::function<void()>());
        _redrawRequest();
        return true;
    }

    std::vector<std::shared_ptr<Layer> > Layers::getAll() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _layers;
    }

}
