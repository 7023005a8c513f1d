#ifndef _RENVINOR_BILLBOARD_H_
#define _RENVINOR_BILLBOARD_H_

#include "core/MapPos.h"
#include "vectorelements/VectorElement.h"

#include <memory>

namespace renvinor {

    /**
     * Base of the elements drawn facing the viewer (labels and popups): placed by a geometry or a
     * position, or attached to a base billboard, whose root geometry then places it.
     */
    class Billboard : public VectorElement {
    public:
        virtual ~Billboard();

        /** The bounds of the root geometry (kept by the root billboard). */
        virtual MapBounds getBounds() const;

        std::shared_ptr<Billboard> getBaseBillboard() const;
        /** Attaches this billboard to another; throws std::invalid_argument on null or a cycle. */
        void setBaseBillboard(const std::shared_ptr<Billboard>& baseBillboard);

        /** The geometry of the last billboard in the chain of base billboards. */
        std::shared_ptr<Geometry> getRootGeometry() const;

        /** Places the billboard by the geometry, detaching it from its base billboard. */
        void setGeometry(const std::shared_ptr<Geometry>& geometry);
        /** Places the billboard at the position, detaching it from its base billboard. */
        void setPos(const MapPos& pos);

        /** Rotation in degrees, counter-clockwise. */
        float getRotation() const;
        void setRotation(float rotation);

    protected:
        explicit Billboard(const std::shared_ptr<Billboard>& baseBillboard);
        explicit Billboard(const std::shared_ptr<Geometry>& geometry);
        explicit Billboard(const MapPos& pos);

    private:
        std::shared_ptr<Billboard> _baseBillboard;
        float _rotation;
    };

}

#endif
