#ifndef _RENVINOR_VECTORTILEDECODER_H_
#define _RENVINOR_VECTORTILEDECODER_H_

#include <memory>
#include <mutex>
#include <vector>

namespace renvinor {

    /**
     * Base of the decoders that turn vector tile data into vector tiles. A decoder tells the
     * listeners registered on it when its configuration changes.
     */
    class VectorTileDecoder {
    public:
#ifndef SWIG
        /** Told of every configuration change of the decoder it is registered on. */
        class OnChangeListener {
        public:
            virtual ~OnChangeListener();
            virtual void onDecoderChanged() = 0;
        };
#endif

        virtual ~VectorTileDecoder();

        virtual int getMinZoom() const = 0;
        virtual int getMaxZoom() const = 0;

        /** Tells every registered listener that the decoder's configuration has changed. */
        void notifyDecoderChanged();

#ifndef SWIG
        void registerOnChangeListener(const std::shared_ptr<OnChangeListener>& listener);
        void unregisterOnChangeListener(const std::shared_ptr<OnChangeListener>& listener);
#endif

    protected:
        VectorTileDecoder();

    private:
        std::vector<std::shared_ptr<OnChangeListener> > _onChangeListeners;
        mutable std::mutex _onChangeListenersMutex;
    };

}

#endif
