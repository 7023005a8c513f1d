#include "vectorelements/Polygon3D.h"
#include "geometry/PolygonGeometry.h"
#include "styles/Polygon3DStyle.h"

namespace renvinor {

    Polygon3D::Polygon3D(const std::shared_ptr<PolygonGeometry>& geometry, const std::shared_ptr<Polygon3DStyle>& style, float height) :
        VectorElement(NotNull(geometry, "geometry")),
        _style(NotNull(style, "style")),
        _height(height)
    {
        _poses = getGeometry()->getPoses();
        _holes = getGeometry()->getHoles();
    }

    Polygon3D::Polygon3D(const std::vector<MapPos>& poses, const std::shared_ptr<Polygon3DStyle>& style, float height) :
        VectorElement(std::make_shared<PolygonGeometry>(poses)),
        _style(NotNull(style, "style")),
        _height(height)
    {
        _poses = getGeometry()->getPoses();
        _holes = getGeometry()->getHoles();
    }

    Polygon3D::Polygon3D(const std::vector<MapPos>& poses, const std::vector<std::vector<MapPos> >& holes, const std::shared_ptr<Polygon3DStyle>& style, float height) :
        VectorElement(std::make_shared<PolygonGeometry>(poses, holes)),
        _style(NotNull(style, "style")),
        _height(height)
    {
        _poses = getGeometry()->getPoses();
        _holes = getGeometry()->getHoles();
    }

    Polygon3D::~Polygon3D() {
    }

    std::string Polygon3D::getClassName() const {
        return "Polygon3D";
    }

    std::shared_ptr<PolygonGeometry> Polygon3D::getGeometry() const {
        return std::static_pointer_cast<PolygonGeometry>(VectorElement::getGeometry());
    }

    void Polygon3D::setGeometry(const std::shared_ptr<PolygonGeometry>& geometry) {
        NotNull(geometry, "geometry");
        {
            std::lock_guard<std::mutex> lock(_mutex);
            resetGeometry(geometry);
            _poses = geometry->getPoses();
            _holes = geometry->getHoles();
        }
        notifyElementChanged();
    }

    std::vector<MapPos> Polygon3D::getPoses() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _poses;
    }

    void Polygon3D::setPoses(const std::vector<MapPos>& poses) {
        setGeometry(std::make_shared<PolygonGeometry>(poses, getGeometry()->getHoles()));
    }

    std::vector<std::vector<MapPos> > Polygon3D::getHoles() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _holes;
    }

    void Polygon3D::setHoles(const std::vector<std::vector<MapPos> >& holes) {
        setGeometry(std::make_shared<PolygonGeometry>(getGeometry()->getPoses(), holes));
    }

    std::shared_ptr<Polygon3DStyle> Polygon3D::getStyle() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _style;
    }

    void Polygon3D::setStyle(const std::shared_ptr<Polygon3DStyle>& style) {
        NotNull(style, "style");
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _style = style;
        }
        notifyElementChanged();
    }

    float Polygon3D::getHeight() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _height;
    }

    void Polygon3D::setHeight(float height) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _height = height;
        }
        notifyElementChanged();
    }

}
