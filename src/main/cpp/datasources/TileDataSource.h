#ifndef _RENVINOR_TILEDATASOURCE_H_
#define _RENVINOR_TILEDATASOURCE_H_

#include "core/MapTile.h"
#include "core/TileData.h"

#include <memory>
#include <mutex>
#include <vector>

namespace renvinor {

    /**
     * Abstract base of the tile sources: serves the data of one tile at a time for zoom levels
     * minZoom to maxZoom. Java may subclass it (director); loadTile and notifyTilesChanged are its
     * only overridable methods.
     */
    class TileDataSource {
    public:
#ifndef SWIG
        /** Told when the tiles of a source change (the layers that show the source). */
        class OnChangeListener {
        public:
            virtual ~OnChangeListener() { }
            virtual void onTilesChanged(bool removeTiles) = 0;
        };
#endif

        TileDataSource(int minZoom, int maxZoom);
        virtual ~TileDataSource();

        int getMinZoom() const;
        int getMaxZoom() const;

        /** The data of the tile (y counted from the top), or null when the source has none. */
        virtual std::shared_ptr<TileData> loadTile(const MapTile& mapTile) = 0;

        /** Tells the registered listeners that tiles changed; removeTiles drops the cached ones. */
        virtual void notifyTilesChanged(bool removeTiles);

#ifndef SWIG
        void registerOnChangeListener(const std::shared_ptr<OnChangeListener>& listener);
        void unregisterOnChangeListener(const std::shared_ptr<OnChangeListener>& listener);
#endif

    protected:
#ifndef SWIG
        bool isInZoomRange(const MapTile& mapTile) const;
#endif

        int _minZoom;
        int _maxZoom;

    private:
        std::vector<std::weak_ptr<OnChangeListener> > _onChangeListeners;
        mutable std::mutex _mutex;
    };

}

#endif
