#include "datasources/LocalVectorDataSource.h"
#include "core/MapBounds.h"
#include "core/MapEnvelope.h"
#include "geometry/GeometrySimplifier.h"
#include "geometry/LineGeometry.h"
#include "geometry/PolygonGeometry.h"
#include "graphics/ViewState.h"
#include "projections/Projection.h"
#include "renderers/components/CullState.h"
#include "vectorelements/Billboard.h"
#include "vectorelements/Line.h"
#include "vectorelements/Polygon.h"
#include "vectorelements/VectorElement.h"

#include <algorithm>
#include <cmath>

namespace renvinor {

    namespace {

        /** A copy of a line or polygon with its geometry simplified; other elements as they are. */
        std::shared_ptr<VectorElement> simplifyElement(const std::shared_ptr<VectorElement>& element, const std::shared_ptr<GeometrySimplifier>& simplifier, float scale) {
            std::shared_ptr<VectorElement> copy;
            if (auto line = std::dynamic_pointer_cast<Line>(element)) {
                auto geometry = std::dynamic_pointer_cast<LineGeometry>(simplifier->simplify(line->getGeometry(), scale));
                if (geometry) {
                    copy = std::make_shared<Line>(geometry, line->getStyle());
                }
            } else if (auto polygon = std::dynamic_pointer_cast<Polygon>(element)) {
                auto geometry = std::dynamic_pointer_cast<PolygonGeometry>(simplifier->simplify(polygon->getGeometry(), scale));
                if (geometry) {
                    copy = std::make_shared<Polygon>(geometry, polygon->getStyle());
                }
            }
            if (!copy) {
                return element;
            }
            copy->setId(element->getId());
            copy->setMetaData(element->getMetaData());
            return copy;
        }

    }

    LocalVectorDataSource::LocalVectorDataSource(const std::shared_ptr<Projection>& projection) :
        LocalVectorDataSource(projection, NULL_SPATIAL_INDEX)
    {
    }

    LocalVectorDataSource::LocalVectorDataSource(const std::shared_ptr<Projection>& projection, LocalSpatialIndexType spatialIndexType) :
        VectorDataSource(projection),
        _spatialIndexType(spatialIndexType),
        _elements(),
        _index(),
        _indexValid(false),
        _simplifier(),
        _mutex()
    {
    }

    LocalVectorDataSource::~LocalVectorDataSource() {
        for (const std::shared_ptr<VectorElement>& element : _elements) {
            element->removeChangeHandler(this);
        }
    }

    std::vector<std::shared_ptr<VectorElement> > LocalVectorDataSource::loadElements(const CullState& cullState) {
        const MapBounds& envelope = cullState.getEnvelope().getBounds();
        std::vector<std::shared_ptr<VectorElement> > found;
        std::shared_ptr<GeometrySimplifier> simplifier;
        {
            std::lock_guard<std::mutex> lock(_mutex);
            simplifier = _simplifier;
            if (_spatialIndexType == KDTREE_SPATIAL_INDEX) {
                if (!_indexValid) {
                    rebuildIndex();
                }
                const double query[4] = { envelope.getMax().getX(), envelope.getMax().getY(), envelope.getMin().getX(), envelope.getMin().getY() };
                std::vector<const KDNode*> nodes;
                queryIndex(0, static_cast<int>(_index.size()), 0, query, nodes);
                // Insertion order, as without an index: later elements are drawn over earlier ones.
                std::sort(nodes.begin(), nodes.end(), [](const KDNode* a, const KDNode* b) { return a->order < b->order; });
                for (const KDNode* node : nodes) {
                    found.push_back(node->element);
                }
            } else {
                for (const std::shared_ptr<VectorElement>& element : _elements) {
                    if (envelope.intersects(element->getBounds())) {
                        found.push_back(element);
                    }
                }
            }
        }

        float scale = 0;
        if (simplifier && _projection) {
            scale = static_cast<float>(_projection->getBounds().getDelta().getX() / (256.0 * std::pow(2.0, cullState.getViewState().getZoom())));
        }
        std::vector<std::shared_ptr<VectorElement> > elements;
        for (const std::shared_ptr<VectorElement>& element : found) {
            if (element->isVisible()) {
                elements.push_back(simplifier ? simplifyElement(element, simplifier, scale) : element);
            }
        }
        return elements;
    }

    std::vector<std::shared_ptr<VectorElement> > LocalVectorDataSource::getAll() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _elements;
    }

    void LocalVectorDataSource::add(const std::shared_ptr<VectorElement>& element) {
        bool added;
        {
            std::lock_guard<std::mutex> lock(_mutex);
            added = addElement(element);
        }
        if (added) {
            notifyElementsChanged();
        }
    }

    void LocalVectorDataSource::addAll(const std::vector<std::shared_ptr<VectorElement> >& elements) {
        bool added = false;
        {
            std::lock_guard<std::mutex> lock(_mutex);
            for (const std::shared_ptr<VectorElement>& element : elements) {
                added = addElement(element) || added;
            }
        }
        if (added) {
            notifyElementsChanged();
        }
    }

    bool LocalVectorDataSource::remove(const std::shared_ptr<VectorElement>& elementToRemove) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            auto it = std::find(_elements.begin(), _elements.end(), elementToRemove);
            if (it == _elements.end()) {
                return false;
            }
            _elements.erase(it);
            _indexValid = false;
            elementToRemove->removeChangeHandler(this);
        }
        notifyElementsChanged();
        return true;
    }

    std::vector<std::shared_ptr<VectorElement> > LocalVectorDataSource::removeAll() {
        std::vector<std::shared_ptr<VectorElement> > elements;
        {
            std::lock_guard<std::mutex> lock(_mutex);
            std::swap(elements, _elements);
            _indexValid = false;
            for (const std::shared_ptr<VectorElement>& element : elements) {
                element->removeChangeHandler(this);
            }
        }
        if (!elements.empty()) {
            notifyElementsChanged();
        }
        return elements;
    }

    std::shared_ptr<GeometrySimplifier> LocalVectorDataSource::getGeometrySimplifier() const {
        std::lock_guard<std::mutex> lock(_mutex);
        return _simplifier;
    }

    void LocalVectorDataSource::setGeometrySimplifier(const std::shared_ptr<GeometrySimplifier>& simplifier) {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _simplifier = simplifier;
        }
        notifyElementsChanged();
    }

    void LocalVectorDataSource::onElementChanged() {
        {
            std::lock_guard<std::mutex> lock(_mutex);
            _indexValid = false;
        }
        notifyElementsChanged();
    }

    bool LocalVectorDataSource::addElement(const std::shared_ptr<VectorElement>& element) {
        if (!element || std::find(_elements.begin(), _elements.end(), element) != _elements.end()) {
            return false;
        }
        _elements.push_back(element);
        _indexValid = false;
        std::weak_ptr<LocalVectorDataSource> weakSelf = weak_from_this();
        element->setChangeHandler(this, [weakSelf](VectorElement&) {
            if (std::shared_ptr<LocalVectorDataSource> self = weakSelf.lock()) {
                self->onElementChanged();
            }
        });
        return true;
    }

    void LocalVectorDataSource::rebuildIndex() {
        _index.clear();
        _index.reserve(_elements.size());
        for (std::size_t i = 0; i < _elements.size(); i++) {
            MapBounds bounds = _elements[i]->getBounds();
            _index.push_back(KDNode { _elements[i], i, { bounds.getMin().getX(), bounds.getMin().getY(), bounds.getMax().getX(), bounds.getMax().getY() } });
        }
        // Each range's middle node splits it on key[depth % 4]: no key before it is greater, none after it smaller.
        struct Builder {
            std::vector<KDNode>& nodes;
            void build(int lo, int hi, int depth) {
                if (hi - lo < 2) {
                    return;
                }
                int mid = (lo + hi) / 2;
                int dim = depth % 4;
                std::nth_element(nodes.begin() + lo, nodes.begin() + mid, nodes.begin() + hi, [dim](const KDNode& a, const KDNode& b) {
                    return a.key[dim] < b.key[dim];
                });
                build(lo, mid, depth + 1);
                build(mid + 1, hi, depth + 1);
            }
        };
        Builder { _index }.build(0, static_cast<int>(_index.size()), 0);
        // A billboard on a base billboard moves with a base that may not tell this source.
        _indexValid = std::none_of(_elements.begin(), _elements.end(), [](const std::shared_ptr<VectorElement>& element) {
            auto billboard = std::dynamic_pointer_cast<Billboard>(element);
            return billboard && billboard->getBaseBillboard();
        });
    }

    void LocalVectorDataSource::queryIndex(int lo, int hi, int depth, const double query[4], std::vector<const KDNode*>& result) const {
        // A node meets the query when minX <= query maxX, minY <= query maxY, maxX >= query minX and maxY >= query minY.
        if (lo >= hi) {
            return;
        }
        int mid = (lo + hi) / 2;
        int dim = depth % 4;
        const KDNode& node = _index[mid];
        if (node.key[0] <= query[0] && node.key[1] <= query[1] && node.key[2] >= query[2] && node.key[3] >= query[3]) {
            result.push_back(&node);
        }
        // Keys before the middle are at most its key, keys after it at least its key.
        bool upperLimit = dim < 2; // key[dim] must not exceed query[dim]; else it must reach it
        if (upperLimit || node.key[dim] >= query[dim]) {
            queryIndex(lo, mid, depth + 1, query, result);
        }
        if (!upperLimit || node.key[dim] <= query[dim]) {
            queryIndex(mid + 1, hi, depth + 1, query, result);
        }
    }

}
