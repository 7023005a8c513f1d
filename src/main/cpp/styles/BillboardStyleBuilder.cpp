#include "styles/BillboardStyleBuilder.h"

namespace renvinor {

    BillboardStyleBuilder::BillboardStyleBuilder() :
        _attachAnchorPointX(0),
        _attachAnchorPointY(0),
        _causesOverlap(true),
        _hideIfOverlapped(true),
        _horizontalOffset(0),
        _verticalOffset(0),
        _placementPriority(0),
        _scaleWithDPI(true)
    {
    }

    BillboardStyleBuilder::~BillboardStyleBuilder() {
    }

}
