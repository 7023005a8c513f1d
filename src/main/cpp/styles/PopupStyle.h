#ifndef _RENVINOR_POPUPSTYLE_H_
#define _RENVINOR_POPUPSTYLE_H_

#include "styles/BillboardStyle.h"

namespace renvinor {

    /**
     * Style of a popup: the billboard settings only. Its colour is the popup's background.
     */
    class PopupStyle : public BillboardStyle {
    public:
        PopupStyle(const Color& color, float attachAnchorPointX, float attachAnchorPointY, bool causesOverlap,
                   bool hideIfOverlapped, float horizontalOffset, float verticalOffset, int placementPriority,
                   bool scaleWithDPI);
        virtual ~PopupStyle();

        virtual std::string getClassName() const;
    };

}

#endif
