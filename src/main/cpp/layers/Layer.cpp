#include "layers/Layer.h"

namespace renvinor {

    Layer::Layer() : _visible(true) {
    }

    Layer::~Layer() {
    }

    bool Layer::isVisible() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _visible;
    }

    void Layer::setVisible(bool visible) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _visible = visible;
        }
        requestRedraw();
    }

    void Layer::setRedrawRequest(const std::function<void()>& redrawRequest) {
        std::lock_guard<std::mutex> lock(_mutex);
        _redrawRequest = redrawRequest;
    }

    void Layer::requestRedraw() const {
        std::function<void()> redrawRequest;
        {
            std::lock_guard<std::mutex> lock(_mutex);
            redrawRequest = _redrawRequest;
        }
        if (redrawRequest) {
            redrawRequest();
        }
    }

}
