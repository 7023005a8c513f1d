#ifndef _RENVINOR_VECTORLAYER_H_
#define _RENVINOR_VECTORLAYER_H_

#include "layers/Layer.h"
#include "core/MapPos.h"
#include "core/ScreenPos.h"

#include <memory>
#include <vector>

namespace renvinor {
    class VectorDataSource;
    class VectorElement;
    class ViewState;

    /**
     * A layer showing the elements of a vector data source: each frame loads the source's elements
     * for the view, and a change of the source's elements asks the view for a redraw.
     */
    class VectorLayer : public Layer {
    public:
        explicit VectorLayer(const std::shared_ptr<VectorDataSource>& dataSource);
        virtual ~VectorLayer();

        virtual std::string getClassName() const;

        std::shared_ptr<VectorDataSource> getDataSource() const;

#ifndef SWIG
        /** A visible element under a click and its distance from it in screen pixels. */
        struct Hit {
            std::shared_ptr<VectorElement> element;
            MapPos elementPos;
            double distance;
        };

        virtual void update(const std::shared_ptr<CullState>& cullState);
        virtual void clearCaches();
        /** Drops the loaded elements that lie outside the last view's envelope. */
        void clearPreloadingCaches();
        /** Adds the loaded visible elements under the screen position to hits; style sizes in dp are scaled by dpToPX. */
        void hitTest(const ViewState& viewState, const ScreenPos& screenPos, float dpToPX, std::vector<Hit>& hits) const;
        /** The elements loaded by the last frame. */
        std::vector<std::shared_ptr<VectorElement> > getLoadedElements() const;
#endif

    private:
        class DataSourceListener;

        std::shared_ptr<VectorDataSource> _dataSource;
        std::shared_ptr<DataSourceListener> _dataSourceListener;
        std::vector<std::shared_ptr<VectorElement> > _elements;
        std::shared_ptr<CullState> _lastCullState;
    };

}

#endif
