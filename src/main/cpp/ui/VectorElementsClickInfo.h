#ifndef _RENVINOR_VECTORELEMENTSCLICKINFO_H_
#define _RENVINOR_VECTORELEMENTSCLICKINFO_H_

#include "ui/MapClickInfo.h"
#include "ui/VectorElementClickInfo.h"

#include <memory>
#include <vector>

namespace renvinor {

    /**
     * A click that hit vector elements, nearest first.
     */
    class VectorElementsClickInfo {
    public:
        VectorElementsClickInfo(ClickType::ClickType clickType, const std::vector<std::shared_ptr<VectorElementClickInfo> >& vectorElementClickInfos);
        virtual ~VectorElementsClickInfo();

        ClickType::ClickType getClickType() const;
        std::vector<std::shared_ptr<VectorElementClickInfo> > getVectorElementClickInfos() const;

    private:
        ClickType::ClickType _clickType;
        std::vector<std::shared_ptr<VectorElementClickInfo> > _vectorElementClickInfos;
    };

}

#endif
