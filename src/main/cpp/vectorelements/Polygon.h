#ifndef _RENVINOR_POLYGON_H_
#define _RENVINOR_POLYGON_H_

#include "core/MapPos.h"
#include "vectorelements/VectorElement.h"

#include <memory>
#include <vector>

namespace renvinor {
    class PolygonGeometry;
    class PolygonStyle;

    /**
     * A polygon (outer ring and holes) drawn with a polygon style.
     */
    class Polygon : public VectorElement {
    public:
        Polygon(const std::shared_ptr<PolygonGeometry>& geometry, const std::shared_ptr<PolygonStyle>& style);
        Polygon(const std::vector<MapPos>& poses, const std::shared_ptr<PolygonStyle>& style);
        Polygon(const std::vector<MapPos>& poses, const std::vector<std::vector<MapPos> >& holes, const std::shared_ptr<PolygonStyle>& style);
        virtual ~Polygon();

        virtual std::string getClassName() const;

        std::shared_ptr<PolygonGeometry> getGeometry() const;
        void setGeometry(const std::shared_ptr<PolygonGeometry>& geometry);
        std::vector<MapPos> getPoses() const;
        /** Replaces the geometry by one of the positions, keeping the holes. */
        void setPoses(const std::vector<MapPos>& poses);
        std::vector<std::vector<MapPos> > getHoles() const;
        /** Replaces the geometry by one of the holes, keeping the outer ring. */
        void setHoles(const std::vector<std::vector<MapPos> >& holes);

        std::shared_ptr<PolygonStyle> getStyle() const;
        void setStyle(const std::shared_ptr<PolygonStyle>& style);

    private:
        std::shared_ptr<PolygonStyle> _style;
        std::vector<MapPos> _poses;
        std::vector<std::vector<MapPos> > _holes;
    };

}

#endif
