#include "vectorelements/Point.h"
#include "geometry/PointGeometry.h"
#include "styles/PointStyle.h"

namespace renvinor {

    Point::Point(const std::shared_ptr<PointGeometry>& geometry, const std::shared_ptr<PointStyle>& style) :
        VectorElement(NotNull(geometry, "geometry")),
        _style(NotNull(style, "style")),
        _pos(geometry->getPos())
    {
    }

    Point::Point(const MapPos& pos, const std::shared_ptr<PointStyle>& style) :
        VectorElement(std::make_shared<PointGeometry>(pos)),
        _style(NotNull(style, "style")),
        _pos(pos)
    {
    }

    Point::~Point() {
    }

    std::string Point::getClassName() const {
        return "Point";
    }

    std::shared_ptr<PointGeometry> Point::getGeometry() const {
        return std::static_pointer_cast<PointGeometry>(VectorElement::getGeometry());
    }

    void Point::setGeometry(const std::shared_ptr<PointGeometry>& geometry) {
        NotNull(geometry, "geometry");
        {
            std::lock_guard<std::mutex> lock(_mutex);
            resetGeometry(geometry);
            _pos = geometry->getPos();
        }
        notifyElementChanged();
    }

    MapPos Point::getPos() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _pos;
    }

    void Point::setPos(const MapPos& pos) {
        setGeometry(std::make_shared<PointGeometry>(pos));
    }

    std::shared_ptr<PointStyle> Point::getStyle() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _style;
    }

    void Point::setStyle(const std::shared_ptr<PointStyle>& style) {
        NotNull(style, "style");
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _style = style;
        }
        notifyElementChanged();
    }

}
