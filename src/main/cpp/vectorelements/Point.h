#ifndef _RENVINOR_POINT_H_
#define _RENVINOR_POINT_H_

#include "core/MapPos.h"
#include "vectorelements/VectorElement.h"

#include <memory>

namespace renvinor {
    class PointGeometry;
    class PointStyle;

    /**
     * A point drawn with a point style.
     */
    class Point : public VectorElement {
    public:
        Point(const std::shared_ptr<PointGeometry>& geometry, const std::shared_ptr<PointStyle>& style);
        Point(const MapPos& pos, const std::shared_ptr<PointStyle>& style);
        virtual ~Point();

        virtual std::string getClassName() const;

        std::shared_ptr<PointGeometry> getGeometry() const;
        void setGeometry(const std::shared_ptr<PointGeometry>& geometry);
        MapPos getPos() const;
        /** Replaces the geometry by a point geometry at the position. */
        void setPos(const MapPos& pos);

        std::shared_ptr<PointStyle> getStyle() const;
        void setStyle(const std::shared_ptr<PointStyle>& style);

    private:
        std::shared_ptr<PointStyle> _style;
        MapPos _pos;
    };

}

#endif
