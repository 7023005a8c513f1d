#include "layers/VectorLayer.h"
#include "datasources/VectorDataSource.h"
#include "graphics/ViewState.h"
#include "renderers/components/CullState.h"
#include "styles/LineStyle.h"
#include "styles/PointStyle.h"
#include "vectorelements/Line.h"
#include "vectorelements/Point.h"
#include "vectorelements/Polygon.h"
#include "vectorelements/Polygon3D.h"
#include "vectorelements/VectorElement.h"

#include <cmath>
#include <stdexcept>

namespace renvinor {

    namespace {
        // Even-odd rule over the ring.
        bool ringContains(const std::vector<MapPos>& ring, const MapPos& pos) {
            bool inside = false;
            for (size_t i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
                const MapPos& a = ring[i];
                const MapPos& b = ring[j];
                if ((a.getY() > pos.getY()) != (b.getY() > pos.getY()) &&
                    pos.getX() < (b.getX() - a.getX()) * (pos.getY() - a.getY()) / (b.getY() - a.getY()) + a.getX()) {
                    inside = !inside;
                }
            }
            return inside;
        }

        bool polygonContains(const std::vector<MapPos>& poses, const std::vector<std::vector<MapPos> >& holes, const MapPos& pos) {
            if (poses.size() < 3 || !ringContains(poses, pos)) {
                return false;
            }
            for (const std::vector<MapPos>& hole : holes) {
                if (hole.size() >= 3 && ringContains(hole, pos)) {
                    return false;
                }
            }
            return true;
        }

        double screenDistance(const ScreenPos& a, const ScreenPos& b) {
            return std::hypot(a.getX() - b.getX(), a.getY() - b.getY());
        }
    }

    class VectorLayer::DataSourceListener : public VectorDataSource::OnChangeListener {
    public:
        explicit DataSourceListener(VectorLayer* layer) : _mutex(), _layer(layer) { }

        virtual void onElementsChanged() {
            std::lock_guard<std::mutex> lock(_mutex);
            if (_layer) {
                _layer->requestRedraw();
            }
        }

        /** The data source may still call a copy of this listener after the layer is gone. */
        void detach() {
            std::lock_guard<std::mutex> lock(_mutex);
            _layer = nullptr;
        }

    private:
        std::mutex _mutex;
        VectorLayer* _layer;
    };

    VectorLayer::VectorLayer(const std::shared_ptr<VectorDataSource>& dataSource) :
        Layer(), _dataSource(dataSource), _dataSourceListener(), _elements(), _lastCullState()
    {
        if (!dataSource) {
            throw std::invalid_argument("Null dataSource");
        }
        _dataSourceListener = std::make_shared<DataSourceListener>(this);
        _dataSource->registerOnChangeListener(_dataSourceListener);
    }

    VectorLayer::~VectorLayer() {
        _dataSourceListener->detach();
        _dataSource->unregisterOnChangeListener(_dataSourceListener);
    }

    std::string VectorLayer::getClassName() const {
        return "VectorLayer";
    }

    std::shared_ptr<VectorDataSource> VectorLayer::getDataSource() const {
        return _dataSource;
    }

    void VectorLayer::update(const std::shared_ptr<CullState>& cullState) {
        std::vector<std::shared_ptr<VectorElement> > elements = _dataSource->loadElements(*cullState);
        std::lock_guard<std::mutex> lock(_mutex);
        _elements = elements;
        _lastCullState = cullState;
    }

    void VectorLayer::clearCaches() {
        std::lock_guard<std::mutex> lock(_mutex);
        _elements.clear();
    }

    void VectorLayer::clearPreloadingCaches() {
        std::lock_guard<std::mutex> lock(_mutex);
        if (!_lastCullState) {
            return;
        }
        const MapBounds& view = _lastCullState->getEnvelope().getBounds();
        std::vector<std::shared_ptr<VectorElement> > kept;
        for (const std::shared_ptr<VectorElement>& element : _elements) {
            if (view.intersects(element->getBounds())) {
                kept.push_back(element);
            }
        }
        _elements = kept;
    }

    std::vector<std::shared_ptr<VectorElement> > VectorLayer::getLoadedElements() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _elements;
    }

    void VectorLayer::hitTest(const ViewState& viewState, const ScreenPos& screenPos, float dpToPX, std::vector<Hit>& hits) const {
        MapPos clickPos = viewState.screenToMap(screenPos);
        for (const std::shared_ptr<VectorElement>& element : getLoadedElements()) {
            if (!element->isVisible()) {
                continue;
            }
            if (auto point = std::dynamic_pointer_cast<Point>(element)) {
                // Points by their size: within half of it from the point on the screen.
                double dist = screenDistance(viewState.mapToScreen(point->getPos()), screenPos);
                if (dist <= point->getStyle()->getSize() * 0.5 * dpToPX) {
                    hits.push_back(Hit { element, point->getPos(), dist });
                }
            } else if (auto line = std::dynamic_pointer_cast<Line>(element)) {
                // Lines by their width: within half of it from the nearest point of a segment.
                std::vector<MapPos> poses = line->getPoses();
                double best = -1;
                MapPos bestPos;
                for (size_t i = 0; i + 1 < poses.size(); i++) {
                    ScreenPos a = viewState.mapToScreen(poses[i]);
                    ScreenPos b = viewState.mapToScreen(poses[i + 1]);
                    double dx = b.getX() - a.getX(), dy = b.getY() - a.getY();
                    double len2 = dx * dx + dy * dy;
                    double t = len2 > 0 ? ((screenPos.getX() - a.getX()) * dx + (screenPos.getY() - a.getY()) * dy) / len2 : 0;
                    t = std::max(0.0, std::min(1.0, t));
                    ScreenPos nearest(static_cast<float>(a.getX() + t * dx), static_cast<float>(a.getY() + t * dy));
                    double dist = screenDistance(nearest, screenPos);
                    if (best < 0 || dist < best) {
                        best = dist;
                        bestPos = poses[i] + (poses[i + 1] - poses[i]) * t;
                    }
                }
                if (best >= 0 && best <= line->getStyle()->getWidth() * 0.5 * dpToPX) {
                    hits.push_back(Hit { element, bestPos, best });
                }
            } else if (auto polygon = std::dynamic_pointer_cast<Polygon>(element)) {
                if (polygonContains(polygon->getPoses(), polygon->getHoles(), clickPos)) {
                    hits.push_back(Hit { element, clickPos, 0 });
                }
            } else if (auto polygon3D = std::dynamic_pointer_cast<Polygon3D>(element)) {
                if (polygonContains(polygon3D->getPoses(), polygon3D->getHoles(), clickPos)) {
                    hits.push_back(Hit { element, clickPos, 0 });
                }
            } else if (element->getBounds().contains(clickPos)) {
                MapPos center = element->getBounds().getCenter();
                hits.push_back(Hit { element, center, screenDistance(viewState.mapToScreen(center), screenPos) });
            }
        }
    }

}
