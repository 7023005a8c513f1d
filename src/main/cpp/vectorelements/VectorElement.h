#ifndef _RENVINOR_VECTORELEMENT_H_
#define _RENVINOR_VECTORELEMENT_H_

#include "core/MapBounds.h"

#include <functional>
#include <map>
#include <memory>
#include <mutex>
#include <stdexcept>
#include <string>

namespace renvinor {
    class Geometry;

    /**
     * Base of every vector element: a geometry, an id (-1 until set), meta data and visibility.
     * Every setter of an element calls notifyElementChanged, which tells the data source holding
     * the element through the change handler that data source sets.
     */
    class VectorElement {
    public:
        virtual ~VectorElement();

        /** The Java simple name of the concrete class (the Java side instantiates it by name). */
        virtual std::string getClassName() const = 0;

        /** The bounds of the element's geometry, kept with it. */
        virtual MapBounds getBounds() const;

        /** The element's own geometry (null for a billboard attached to a base billboard). */
        std::shared_ptr<Geometry> getGeometry() const;

        long long getId() const;
        void setId(long long id);

        std::map<std::string, std::string> getMetaData() const;
        void setMetaData(const std::map<std::string, std::string>& metaData);
        /** The value under the key, or an empty string when there is none. */
        std::string getMetaDataElement(const std::string& key) const;
        void setMetaDataElement(const std::string& key, const std::string& value);

        bool isVisible() const;
        void setVisible(bool visible);

        /** Tells the data source holding this element that the element changed. */
        void notifyElementChanged();

#ifndef SWIG
        /** Receives the changed element; called outside the element's lock. */
        typedef std::function<void(VectorElement& element)> ChangeHandler;

        /**
         * Set by a data source when it takes the element, with its own address as owner (a later
         * owner replaces an earlier one). notifyElementChanged, and so every setter, then calls
         * the handler.
         */
        void setChangeHandler(const void* owner, const ChangeHandler& handler);
        /** Clears the handler while the given owner still holds it (a data source dropping it). */
        void removeChangeHandler(const void* owner);
#endif

    protected:
        explicit VectorElement(const std::shared_ptr<Geometry>& geometry);

#ifndef SWIG
        /** Throws std::invalid_argument naming the argument when the pointer is null. */
        template <typename T>
        static const std::shared_ptr<T>& NotNull(const std::shared_ptr<T>& ptr, const char* name) {
            if (!ptr) {
                throw std::invalid_argument(std::string("Null ") + name);
            }
            return ptr;
        }

        /** Replaces the geometry and the bounds kept from it; the caller holds _mutex. */
        void resetGeometry(const std::shared_ptr<Geometry>& geometry);
#endif

        mutable std::mutex _mutex;
        std::shared_ptr<Geometry> _geometry;
        MapBounds _bounds;

    private:
        VectorElement(const VectorElement&) = delete;
        VectorElement& operator =(const VectorElement&) = delete;

        long long _id;
        std::map<std::string, std::string> _metaData;
        bool _visible;
#ifndef SWIG
        const void* _changeOwner;
        ChangeHandler _changeHandler;
#endif
    };

}

#endif
