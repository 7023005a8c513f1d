#ifndef _RENVINOR_VECTORELEMENTCLICKINFO_H_
#define _RENVINOR_VECTORELEMENTCLICKINFO_H_

#include "core/MapPos.h"

#include <memory>

namespace renvinor {
    class VectorElement;

    /**
     * One vector element hit by a click: where the click was, the nearest point of the element to it,
     * the distance between them in screen pixels, and the element's order among the hits (0 nearest).
     */
    class VectorElementClickInfo {
    public:
        VectorElementClickInfo(const MapPos& clickPos, const MapPos& elementClickPos, double distance, long long order,
                               const std::shared_ptr<VectorElement>& vectorElement);
        virtual ~VectorElementClickInfo();

        MapPos getClickPos() const;
        MapPos getElementClickPos() const;
        double getDistance() const;
        long long getOrder() const;
        std::shared_ptr<VectorElement> getVectorElement() const;

    private:
        MapPos _clickPos;
        MapPos _elementClickPos;
        double _distance;
        long long _order;
        std::shared_ptr<VectorElement> _vectorElement;
    };

}

#endif
