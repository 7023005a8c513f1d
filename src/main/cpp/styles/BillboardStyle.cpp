#include "styles/BillboardStyle.h"

namespace renvinor {

    BillboardStyle::BillboardStyle(const Color& color, float attachAnchorPointX, float attachAnchorPointY,
                                   bool causesOverlap, bool hideIfOverlapped, float horizontalOffset,
                                   float verticalOffset, int placementPriority, bool scaleWithDPI) :
        Style(color),
        _attachAnchorPointX(attachAnchorPointX),
        _attachAnchorPointY(attachAnchorPointY),
        _causesOverlap(causesOverlap),
        _hideIfOverlapped(hideIfOverlapped),
        _horizontalOffset(horizontalOffset),
        _verticalOffset(verticalOffset),
        _placementPriority(placementPriority),
        _scaleWithDPI(scaleWithDPI)
    {
    }

    BillboardStyle::~BillboardStyle() {
    }

}
