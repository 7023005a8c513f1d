#ifndef _RENVINOR_LAYER_H_
#define _RENVINOR_LAYER_H_

#include <functional>
#include <memory>
#include <mutex>
#include <string>

namespace renvinor {
    class CullState;

    /**
     * Base of the map view's layers. getClassName names the concrete Java class.
     */
    class Layer : public std::enable_shared_from_this<Layer> {
    public:
        virtual ~Layer();

        virtual std::string getClassName() const = 0;

        bool isVisible() const;
        /** A change asks the view for a redraw. */
        void setVisible(bool visible);

#ifndef SWIG
        /** Called by the view's frame cycle with the view's current cull state. */
        virtual void update(const std::shared_ptr<CullState>& cullState) = 0;
        /** Drops what the layer loaded (cached data). */
        virtual void clearCaches() = 0;
        /** Set by the view that holds the layer: asks it for a new frame. */
        void setRedrawRequest(const std::function<void()>& redrawRequest);
        void requestRedraw() const;
#endif

    protected:
        Layer();

        mutable std::mutex _mutex;

    private:
        bool _visible;
        std::function<void()> _redrawRequest;
    };

}

#endif
