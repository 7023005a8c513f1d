#ifndef _RENVINOR_POPUPSTYLEBUILDER_H_
#define _RENVINOR_POPUPSTYLEBUILDER_H_

#include "styles/BillboardStyleBuilder.h"
#include "styles/PopupStyle.h"

#include <memory>

namespace renvinor {

    /**
     * Base of the builders of popup styles.
     */
    class PopupStyleBuilder : public BillboardStyleBuilder {
    public:
        virtual ~PopupStyleBuilder();

        /** A popup style with this builder's colour and billboard settings. */
        std::shared_ptr<PopupStyle> buildStyle() const;

    protected:
        PopupStyleBuilder();
    };

}

#endif
