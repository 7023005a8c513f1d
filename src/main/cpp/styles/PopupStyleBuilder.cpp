#include "styles/PopupStyleBuilder.h"

namespace renvinor {

    PopupStyleBuilder::PopupStyleBuilder() {
    }

    PopupStyleBuilder::~PopupStyleBuilder() {
    }

    std::shared_ptr<PopupStyle> PopupStyleBuilder::buildStyle() const {
        return std::make_shared<PopupStyle>(_color, _attachAnchorPointX, _attachAnchorPointY, _causesOverlap,
                                            _hideIfOverlapped, _horizontalOffset, _verticalOffset,
                                            _placementPriority, _scaleWithDPI);
    }

}
