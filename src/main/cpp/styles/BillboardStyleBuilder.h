#ifndef _RENVINOR_BILLBOARDSTYLEBUILDER_H_
#define _RENVINOR_BILLBOARDSTYLEBUILDER_H_

#include "styles/StyleBuilder.h"

namespace renvinor {

    /**
     * Base of the builders of billboard styles. It holds the billboard settings that its styles
     * get: attached at the anchor point (0, 0), no offset, causing and hidden by overlap,
     * placement priority 0, scaled with the screen density.
     */
    class BillboardStyleBuilder : public StyleBuilder {
    public:
        virtual ~BillboardStyleBuilder();

    protected:
        BillboardStyleBuilder();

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
