#include "vectorelements/Line.h"
#include "geometry/LineGeometry.h"
#include "styles/LineStyle.h"

namespace renvinor {

    Line::Line(const std::shared_ptr<LineGeometry>& geometry, const std::shared_ptr<LineStyle>& style) :
        VectorElement(NotNull(geometry, "geometry")),
        _style(NotNull(style, "style")),
        _poses(geometry->getPoses())
    {
    }

    Line::Line(const std::vector<MapPos>& poses, const std::shared_ptr<LineStyle>& style) :
        VectorElement(std::make_shared<LineGeometry>(poses)),
        _style(NotNull(style, "style")),
        _poses(poses)
    {
    }

    Line::~Line() {
    }

    std::string Line::getClassName() const {
        return "Line";
    }

    std::shared_ptr<LineGeometry> Line::getGeometry() const {
        return std::static_pointer_cast<LineGeometry>(VectorElement::getGeometry());
    }

    void Line::setGeometry(const std::shared_ptr<LineGeometry>& geometry) {
        NotNull(geometry, "geometry");
        {
            std::lock_guard<std::mutex> lock(_mutex);
            resetGeometry(geometry);
            _poses = geometry->getPoses();
        }
        notifyElementChanged();
    }

    std::vector<MapPos> Line::getPoses() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _poses;
    }

    void Line::setPoses(const std::vector<MapPos>& poses) {
        setGeometry(std::make_shared<LineGeometry>(poses));
    }

    std::shared_ptr<LineStyle> Line::getStyle() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _style;
    }

    void Line::setStyle(const std::shared_ptr<LineStyle>& style) {
        NotNull(style, "style");
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _style = style;
        }
        notifyElementChanged();
    }

}
