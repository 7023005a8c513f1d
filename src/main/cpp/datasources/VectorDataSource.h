#ifndef _RENVINOR_VECTORDATASOURCE_H_
#define _RENVINOR_VECTORDATASOURCE_H_

#include <memory>
#include <mutex>
#include <vector>

namespace renvinor {
    class CullState;
    class Projection;
    class VectorElement;

    /**
     * Abstract source of vector elements in one projection. A Java subclass overrides loadElements
     * (director); the view asks it for the elements of a cull state. Changes are told to the native
     * listeners that the view's layers register.
     */
    class VectorDataSource {
    public:
        explicit VectorDataSource(const std::shared_ptr<Projection>& projection);
        virtual ~VectorDataSource();

        std::shared_ptr<Projection> getProjection() const;

        /** The elements to show for the cull state (its envelope is in this source's projection). */
        virtual std::vector<std::shared_ptr<VectorElement> > loadElements(const CullState& cullState) = 0;

        /** Tells the listeners that the elements changed. */
        void notifyElementsChanged();

#ifndef SWIG
        /** Told of every change of the source's elements (the view's layers request a redraw). */
        class OnChangeListener {
        public:
            virtual ~OnChangeListener() { }
            virtual void onElementsChanged() = 0;
        };

        /** The source keeps a weak reference: the listener lives as long as its owner keeps it. */
        void registerOnChangeListener(const std::shared_ptr<OnChangeListener>& listener);
        void unregisterOnChangeListener(const std::shared_ptr<OnChangeListener>& listener);
#endif

    protected:
        const std::shared_ptr<Projection> _projection;

    private:
        std::vector<std::weak_ptr<OnChangeListener> > _listeners;
        mutable std::mutex _listenersMutex;
    };

}

#endif
