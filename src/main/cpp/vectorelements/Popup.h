#ifndef _RENVINOR_POPUP_H_
#define _RENVINOR_POPUP_H_

#include "core/ScreenPos.h"
#include "vectorelements/Billboard.h"

#include <memory>

namespace renvinor {
    class Bitmap;
    class PopupStyle;

    /**
     * Base of the billboards whose image is drawn for the screen (BalloonPopup). A director
     * class: Java subclasses (of it or of BalloonPopup) may override drawBitmap.
     */
    class Popup : public Billboard {
    public:
        virtual ~Popup();

        /** "Popup" for Java subclasses of Popup itself. */
        virtual std::string getClassName() const;

        /**
         * The popup's image for an anchor at the given screen position, on a screen of the given
         * size in pixels, at the given dp-to-pixel scale; null when there is nothing to draw.
         */
        virtual std::shared_ptr<Bitmap> drawBitmap(const ScreenPos& anchorScreenPos, float screenWidth, float screenHeight, float dpToPX) = 0;

        std::shared_ptr<PopupStyle> getStyle() const;

    protected:
        Popup(const std::shared_ptr<Billboard>& baseBillboard, const std::shared_ptr<PopupStyle>& style);
        Popup(const std::shared_ptr<Geometry>& geometry, const std::shared_ptr<PopupStyle>& style);
        Popup(const MapPos& pos, const std::shared_ptr<PopupStyle>& style);

        std::shared_ptr<PopupStyle> _style;
    };

}

#endif
