#ifndef _RENVINOR_MAPCLICKINFO_H_
#define _RENVINOR_MAPCLICKINFO_H_

#include "core/MapPos.h"

namespace renvinor {

    namespace ClickType {
        enum ClickType {
            CLICK_TYPE_SINGLE,
            CLICK_TYPE_LONG,
            CLICK_TYPE_DOUBLE,
            CLICK_TYPE_DUAL
        };
    }

    /**
     * A click on the map where no vector element was hit.
     */
    class MapClickInfo {
    public:
        MapClickInfo(ClickType::ClickType clickType, const MapPos& clickPos);
        virtual ~MapClickInfo();

        ClickType::ClickType getClickType() const;
        MapPos getClickPos() const;

    private:
        ClickType::ClickType _clickType;
        MapPos _clickPos;
    };

}

#endif
