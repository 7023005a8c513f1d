#include "vectorelements/Polygon.h"
#include "geometry/PolygonGeometry.h"
#include "styles/PolygonStyle.h"

namespace renvinor {

    Polygon::Polygon(const std::shared_ptr<PolygonGeometry>& geometry, const std::shared_ptr<PolygonStyle>& style) :
        VectorElement(NotNull(geometry, "geometry")),
        _style(NotNull(style, "style"))
    {
        _poses = getGeometry()->getPoses();
        _holes = getGeometry()->getHoles();
    }

    Polygon::Polygon(const std::vector<MapPos>& poses, const std::shared_ptr<PolygonStyle>& style) :
        VectorElement(std::make_shared<PolygonGeometry>(poses)),
        _style(NotNull(style, "style"))
    {
        _poses = getGeometry()->getPoses();
        _holes = getGeometry()->getHoles();
    }

    Polygon::Polygon(const std::vector<MapPos>& poses, const std::vector<std::vector<MapPos> >& holes, const std::shared_ptr<PolygonStyle>& style) :
        VectorElement(std::make_shared<PolygonGeometry>(poses, holes)),
        _style(NotNull(style, "style"))
    {
        _poses = getGeometry()->getPoses();
        _holes = getGeometry()->getHoles();
    }

    Polygon::~Polygon() {
    }

    std::string Polygon::getClassName() const {
        return "Polygon";
    }

    std::shared_ptr<PolygonGeometry> Polygon::getGeometry() const {
        return std::static_pointer_cast<PolygonGeometry>(VectorElement::getGeometry());
    }

    void Polygon::setGeometry(const std::shared_ptr<PolygonGeometry>& geometry) {
        NotNull(geometry, "geometry");
        {
            std::lock_guard<std::mutex> lock(_mutex);
            resetGeometry(geometry);
            _poses = geometry->getPoses();
            _holes = geometry->getHoles();
        }
        notifyElementChanged();
    }

    std::vector<MapPos> Polygon::getPoses() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _poses;
    }

    void Polygon::setPoses(const std::vector<MapPos>& poses) {
        setGeometry(std::make_shared<PolygonGeometry>(poses, getGeometry()->getHoles()));
    }

    std::vector<std::vector<MapPos> > Polygon::getHoles() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _holes;
    }

    void Polygon::setHoles(const std::vector<std::vector<MapPos> >& holes) {
        setGeometry(std::make_shared<PolygonGeometry>(getGeometry()->getPoses(), holes));
    }

    std::shared_ptr<PolygonStyle> Polygon::getStyle() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _style;
    }

    void Polygon::setStyle(const std::shared_ptr<PolygonStyle>& style) {
        NotNull(style, "style");
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _style = style;
        }
        notifyElementChanged();
    }

}
