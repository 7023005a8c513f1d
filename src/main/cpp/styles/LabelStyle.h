#ifndef _RENVINOR_LABELSTYLE_H_
#define _RENVINOR_LABELSTYLE_H_

#include "styles/BillboardStyle.h"

namespace renvinor {

    /** How a billboard is turned towards the camera. */
    enum BillboardOrientation {
        BILLBOARD_ORIENTATION_FACE_CAMERA,
        BILLBOARD_ORIENTATION_FACE_CAMERA_GROUND,
        BILLBOARD_ORIENTATION_GROUND
    };

    /** How a billboard's size follows the zoom: with the map, or constant on the screen. */
    enum BillboardScaling {
        BILLBOARD_SCALING_WORLD_SCALE,
        BILLBOARD_SCALING_SCREEN_SIZE
    };

    /**
     * Base of label styles: the label's own anchor point (-1 left/bottom .. 1 right/top), whether
     * it may be flipped to stay readable, its orientation and scaling.
     */
    class LabelStyle : public BillboardStyle {
    public:
        virtual ~LabelStyle();

#ifndef SWIG
        float getAnchorPointX() const { return _anchorPointX; }
        float getAnchorPointY() const { return _anchorPointY; }
        bool isFlippable() const { return _flippable; }
        BillboardOrientation getOrientationMode() const { return _orientationMode; }
        BillboardScaling getScalingMode() const { return _scalingMode; }
#endif

    protected:
        LabelStyle(const Color& color, float attachAnchorPointX, float attachAnchorPointY, bool causesOverlap,
                   bool hideIfOverlapped, float horizontalOffset, float verticalOffset, int placementPriority,
                   bool scaleWithDPI, float anchorPointX, float anchorPointY, bool flippable,
                   BillboardOrientation orientationMode, BillboardScaling scalingMode);

        float _anchorPointX;
        float _anchorPointY;
        bool _flippable;
        BillboardOrientation _orientationMode;
        BillboardScaling _scalingMode;
    };

}

#endif
