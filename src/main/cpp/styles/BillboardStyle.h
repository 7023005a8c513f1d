#ifndef _RENVINOR_BILLBOARDSTYLE_H_
#define _RENVINOR_BILLBOARDSTYLE_H_

#include "styles/Style.h"

namespace renvinor {

    /**
     * Base of the styles of elements drawn facing the viewer (labels, popups): where they attach,
     * their offset in pixels and how they take part in overlap handling.
     */
    class BillboardStyle : public Style {
    public:
        virtual ~BillboardStyle();

#ifndef SWIG
        float getAttachAnchorPointX() const { return _attachAnchorPointX; }
        float getAttachAnchorPointY() const { return _attachAnchorPointY; }
        bool isCausesOverlap() const { return _causesOverlap; }
        bool isHideIfOverlapped() const { return _hideIfOverlapped; }
        float getHorizontalOffset() const { return _horizontalOffset; }
        float getVerticalOffset() const { return _verticalOffset; }
        int getPlacementPriority() const { return _placementPriority; }
        bool isScaleWithDPI() const { return _scaleWithDPI; }
#endif

    protected:
        BillboardStyle(const Color& color, float attachAnchorPointX, float attachAnchorPointY, bool causesOverlap,
                       bool hideIfOverlapped, float horizontalOffset, float verticalOffset, int placementPriority,
                       bool scaleWithDPI);

        float _attachAnchorPointX;
        float _attachAnchorPointY;
        bool _causesOverlap;
        bool _hideIfOverlapped;
        float _horizontalOffset;
        float _verticalOffset;
        int _placementPriority;
        bool _scaleWithDPI;
    };

}

#endif
