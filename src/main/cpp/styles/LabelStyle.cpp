#include "styles/LabelStyle.h"

namespace renvinor {

    LabelStyle::LabelStyle(const Color& color, float attachAnchorPointX, float attachAnchorPointY, bool causesOverlap,
                           bool hideIfOverlapped, float horizontalOffset, float verticalOffset, int placementPriority,
                           bool scaleWithDPI, float anchorPointX, float anchorPointY, bool flippable,
                           BillboardOrientation orientationMode, BillboardScaling scalingMode) :
        BillboardStyle(color, attachAnchorPointX, attachAnchorPointY, causesOverlap, hideIfOverlapped,
                       horizontalOffset, verticalOffset, placementPriority, scaleWithDPI),
        _anchorPointX(anchorPointX),
        _anchorPointY(anchorPointY),
        _flippable(flippable),
        _orientationMode(orientationMode),
        _scalingMode(scalingMode)
    {
    }

    LabelStyle::~LabelStyle() {
    }

}
