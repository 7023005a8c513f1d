#ifndef _RENVINOR_POLYGON3D_H_
#define _RENVINOR_POLYGON3D_H_

#include "core/MapPos.h"
#include "vectorelements/VectorElement.h"

#include <memory>
#include <vector>

namespace renvinor {
    class PolygonGeometry;
    class Polygon3DStyle;

    /**
     * A polygon (outer ring and holes) extruded to a height in metres, drawn with a 3D polygon
     * style.
     */
    class Polygon3D : public VectorElement {
    public:
        Polygon3D(const std::shared_ptr<PolygonGeometry>& geometry, const std::shared_ptr<Polygon3DStyle>& style, float height);
        Polygon3D(const std::vector<MapPos>& poses, const std::shared_ptr<Polygon3DStyle>& style, float height);
        Polygon3D(const std::vector<MapPos>& poses, const std::vector<std::vector<MapPos> >& holes, const std::shared_ptr<Polygon3DStyle>& style, float height);
        virtual ~Polygon3D();

        virtual std::string getClassName() const;

        std::shared_ptr<PolygonGeometry> getGeometry() const;
        void setGeometry(const std::shared_ptr<PolygonGeometry>& geometry);
        std::vector<MapPos> getPoses() const;
        /** Replaces the geometry by one of the positions, keeping the holes. */
        void setPoses(const std::vector<MapPos>& poses);
        std::vector<std::vector<MapPos> > getHoles() const;
        /** Replaces the geometry by one of the holes, keeping the outer ring. */
        void setHoles(const std::vector<std::vector<MapPos> >& holes);

        std::shared_ptr<Polygon3DStyle> getStyle() const;
        void setStyle(const std::shared_ptr<Polygon3DStyle>& style);

        float getHeight() const;
        void setHeight(float height);

    private:
        std::shared_ptr<Polygon3DStyle> _style;
        std::vector<MapPos> _poses;
        std::vector<std::vector<MapPos> > _holes;
        float _height;
    };

}

#endif
