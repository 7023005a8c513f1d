#include "ui/VectorElementsClickInfo.h"

namespace renvinor {

    VectorElementsClickInfo::VectorElementsClickInfo(ClickType::ClickType clickType, const std::vector<std::shared_ptr<VectorElementClickInfo> >& vectorElementClickInfos) :
        _clickType(clickType), _vectorElementClickInfos(vectorElementClickInfos)
    {
    }

    VectorElementsClickInfo::~VectorElementsClickInfo() {
    }

    ClickType::ClickType VectorElementsClickInfo::getClickType() const {
        return _clickType;
    }

    std::vector<std::shared_ptr<VectorElementClickInfo> > VectorElementsClickInfo::getVectorElementClickInfos() const {
        return _vectorElementClickInfos;
    }

}
