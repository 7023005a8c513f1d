#ifndef _RENVINOR_LAYERS_H_
#define _RENVINOR_LAYERS_H_

#include <functional>
#include <memory>
#include <mutex>
#include <vector>

namespace renvinor {
    class Layer;

    /**
     * The ordered layers of one map view, drawn first to last.
     */
    class Layers {
    public:
        virtual ~Layers();

        int count() const;
        /** The layer at the index, or null outside the range. */
        std::shared_ptr<Layer> get(int index) const;
        void add(const std::shared_ptr<Layer>& layer);
        /** False when the layer was not in the list. */
        bool remove(const std::shared_ptr<Layer>& layer);
        std::vector<std::shared_ptr<Layer> > getAll() const;

#ifndef SWIG
        /** redrawRequest is handed to each layer added, and called when the list changes. */
        explicit Layers(const std::function<void()>& redrawRequest);
#endif

    private:
        std::function<void()> _redrawRequest;
        std::vector<std::shared_ptr<Layer> > _layers;
        mutable std::mutex _mutex;
    };

}

#endif
