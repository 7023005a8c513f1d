#ifndef _RENVINOR_NMLMODEL_H_
#define _RENVINOR_NMLMODEL_H_

#include "core/MapPos.h"
#include "core/MapVec.h"
#include "vectorelements/VectorElement.h"

#include <memory>
#include <vector>

namespace renvinor {

    /**
     * A 3D model given as its source model bytes (kept as given), placed at the centre of its
     * geometry, rotated about an axis and scaled.
     */
    class NMLModel : public VectorElement {
    public:
        NMLModel(const std::shared_ptr<Geometry>& geometry, const std::vector<unsigned char>& sourceModelData);
        NMLModel(const MapPos& pos, const std::vector<unsigned char>& sourceModelData);
        virtual ~NMLModel();

        virtual std::string getClassName() const;

        /** The bounds of the model's position (the centre of its geometry). */
        virtual MapBounds getBounds() const;

        void setGeometry(const std::shared_ptr<Geometry>& geometry);
        /** Replaces the geometry by a point geometry at the position. */
        void setPos(const MapPos& pos);

        /** The rotation axis, (0, 0, 1) by default. */
        MapVec getRotationAxis() const;
        /** The rotation angle in degrees, 0 by default. */
        float getRotationAngle() const;
        void setRotation(const MapVec& axis, float angle);

        /** The scale, 1 by default. */
        float getScale() const;
        void setScale(float scale);

#ifndef SWIG
        std::shared_ptr<const std::vector<unsigned char> > getSourceModelData() const;
#endif

    private:
        std::shared_ptr<const std::vector<unsigned char> > _sourceModelData;
        MapVec _rotationAxis;
        float _rotationAngle;
        float _scale;
    };

}

#endif
