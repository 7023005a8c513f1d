#ifndef _RENVINOR_LOCALVECTORDATASOURCE_H_
#define _RENVINOR_LOCALVECTORDATASOURCE_H_

#include "datasources/VectorDataSource.h"

#include <cstddef>
#include <memory>
#include <mutex>
#include <vector>

namespace renvinor {
    class GeometrySimplifier;

    /** How a LocalVectorDataSource finds the elements of an envelope. */
    enum LocalSpatialIndexType {
        /** No index: every element's bounds are tested. */
        NULL_SPATIAL_INDEX,
        /** A k-d tree over the elements' bounds, rebuilt after changes when next queried. */
        KDTREE_SPATIAL_INDEX
    };

    /**
     * Vector data source that keeps its elements in memory, in the order they were added.
     * loadElements returns the visible elements whose bounds meet the cull state's envelope, in
     * that order. With a geometry simplifier set, lines and polygons come back as copies (same id,
     * meta data and style) with their geometry simplified for the view's zoom: the scale handed to
     * the simplifier is one screen pixel in this source's projection units, the projection's
     * width over 256 * 2^zoom. A change of a held element (VectorElement::notifyElementChanged)
     * updates the index and is told to the listeners, as are additions and removals.
     */
    class LocalVectorDataSource : public VectorDataSource
#ifndef SWIG
        , public std::enable_shared_from_this<LocalVectorDataSource>
#endif
    {
    public:
        explicit LocalVectorDataSource(const std::shared_ptr<Projection>& projection);
        LocalVectorDataSource(const std::shared_ptr<Projection>& projection, LocalSpatialIndexType spatialIndexType);
        virtual ~LocalVectorDataSource();

        virtual std::vector<std::shared_ptr<VectorElement> > loadElements(const CullState& cullState);

        std::vector<std::shared_ptr<VectorElement> > getAll() const;

        /** Adding an element already held does nothing. */
        void add(const std::shared_ptr<VectorElement>& element);
        void addAll(const std::vector<std::shared_ptr<VectorElement> >& elements);
        /** False when the element is not held. */
        bool remove(const std::shared_ptr<VectorElement>& elementToRemove);
        /** Removes every element and returns them. */
        std::vector<std::shared_ptr<VectorElement> > removeAll();

        std::shared_ptr<GeometrySimplifier> getGeometrySimplifier() const;
        void setGeometrySimplifier(const std::shared_ptr<GeometrySimplifier>& simplifier);

    private:
        /** A k-d tree node: an element, its place in _elements and its bounds as (minX, minY, maxX, maxY). */
        struct KDNode {
            std::shared_ptr<VectorElement> element;
            std::size_t order;
            double key[4];
        };

        bool addElement(const std::shared_ptr<VectorElement>& element);
        void onElementChanged();
        void rebuildIndex();
        void queryIndex(int lo, int hi, int depth, const double query[4], std::vector<const KDNode*>& result) const;

        const LocalSpatialIndexType _spatialIndexType;
        std::vector<std::shared_ptr<VectorElement> > _elements;
        std::vector<KDNode> _index;
        bool _indexValid;
        std::shared_ptr<GeometrySimplifier> _simplifier;
        mutable std::mutex _mutex;
    };

}

#endif
