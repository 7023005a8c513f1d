#ifndef _RENVINOR_BALLOONPOPUP_H_
#define _RENVINOR_BALLOONPOPUP_H_

#include "vectorelements/Popup.h"

#include <memory>
#include <string>

namespace renvinor {
    class BalloonPopupStyle;

    /**
     * A popup with a title and a description. Its drawBitmap is the rasterization stand-in (see
     * RasterStandIn.h); Java subclasses may override it.
     */
    class BalloonPopup : public Popup {
    public:
        BalloonPopup(const std::shared_ptr<Billboard>& baseBillboard, const std::shared_ptr<BalloonPopupStyle>& style, const std::string& title, const std::string& desc);
        BalloonPopup(const std::shared_ptr<Geometry>& geometry, const std::shared_ptr<BalloonPopupStyle>& style, const std::string& title, const std::string& desc);
        BalloonPopup(const MapPos& pos, const std::shared_ptr<BalloonPopupStyle>& style, const std::string& title, const std::string& desc);
        virtual ~BalloonPopup();

        virtual std::string getClassName() const;

        /**
         * Left image, title over description, right image, a stroke around and the triangle
         * under the body towards the anchor. A wrapping title or description is broken into lines
         * to fit the screen width.
         */
        virtual std::shared_ptr<Bitmap> drawBitmap(const ScreenPos& anchorScreenPos, float screenWidth, float screenHeight, float dpToPX);

        std::string getTitle() const;
        void setTitle(const std::string& title);
        std::string getDescription() const;
        void setDescription(const std::string& desc);

        std::shared_ptr<BalloonPopupStyle> getStyle() const;
        void setStyle(const std::shared_ptr<BalloonPopupStyle>& style);

    private:
        std::string _title;
        std::string _desc;
    };

}

#endif
