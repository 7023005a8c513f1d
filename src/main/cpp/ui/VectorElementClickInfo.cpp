#include "ui/VectorElementClickInfo.h"
#include "vectorelements/VectorElement.h"

namespace renvinor {

    VectorElementClickInfo::VectorElementClickInfo(const MapPos& clickPos, const MapPos& elementClickPos, double distance, long long order,
                                                   const std::shared_ptr<VectorElement>& vectorElement) :
        _clickPos(clickPos), _elementClickPos(elementClickPos), _distance(distance), _order(order), _vectorElement(vectorElement)
    {
    }

    VectorElementClickInfo::~VectorElementClickInfo() {
    }

    MapPos VectorElementClickInfo::getClickPos() const {
        return _clickPos;
    }

    MapPos VectorElementClickInfo::getElementClickPos() const {
        return _elementClickPos;
    }

    double VectorElementClickInfo::getDistance() const {
        return _distance;
    }

    long long VectorElementClickInfo::getOrder() const {
        return _order;
    }

    std::shared_ptr<VectorElement> VectorElementClickInfo::getVectorElement() const {
        return _vectorElement;
    }

}
