#include "vectorelements/Popup.h"
#include "styles/PopupStyle.h"

namespace renvinor {

    Popup::Popup(const std::shared_ptr<Billboard>& baseBillboard, const std::shared_ptr<PopupStyle>& style) :
        Billboard(baseBillboard),
        _style(NotNull(style, "style"))
    {
    }

    Popup::Popup(const std::shared_ptr<Geometry>& geometry, const std::shared_ptr<PopupStyle>& style) :
        Billboard(geometry),
        _style(NotNull(style, "style"))
    {
    }

    Popup::Popup(const MapPos& pos, const std::shared_ptr<PopupStyle>& style) :
        Billboard(pos),
        _style(NotNull(style, "style"))
    {
    }

    Popup::~Popup() {
    }

    std::string Popup::getClassName() const {
        return "Popup";
    }

    std::shared_ptr<PopupStyle> Popup::getStyle() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _style;
    }

}
