#ifndef _RENVINOR_BITMAPOVERLAYRASTERTILEDATASOURCE_H_
#define _RENVINOR_BITMAPOVERLAYRASTERTILEDATASOURCE_H_

#include "core/MapPos.h"
#include "core/ScreenPos.h"
#include "datasources/TileDataSource.h"

#include <memory>
#include <vector>

namespace renvinor {
    class Bitmap;
    class Projection;

    /**
     * Raster tiles of one bitmap placed on the map by control points: mapPoses (in the given
     * projection's units) and the matching bitmapPoses (pixels of the bitmap, x to the right and
     * y down from its top-left corner). Two pairs place it by scale, rotation and offset; three or
     * more by the affine transform that fits them best (least squares). Fewer than two pairs,
     * unequal counts or pairs that place nothing leave the source without tiles.
     *
     * Tiles are those of the map's EPSG3857 tile grid, 256 x 256 pixels, y counted from the top:
     * each tile pixel takes the bitmap pixel under its centre (transparent outside the bitmap), and
     * the tile data is PNG. Tiles outside the bitmap or the zoom range give no data.
     */
    class BitmapOverlayRasterTileDataSource : public TileDataSource {
    public:
        BitmapOverlayRasterTileDataSource(int minZoom, int maxZoom, const std::shared_ptr<Bitmap>& bitmap, const std::shared_ptr<Projection>& projection, const std::vector<MapPos>& mapPoses, const std::vector<ScreenPos>& bitmapPoses);
        virtual ~BitmapOverlayRasterTileDataSource();

        virtual std::shared_ptr<TileData> loadTile(const MapTile& mapTile);

    private:
        static const int TILE_SIZE = 256;

        bool fitTransform(const std::vector<MapPos>& mapPoses, const std::vector<ScreenPos>& bitmapPoses);

        std::shared_ptr<Bitmap> _bitmap;
        std::shared_ptr<Projection> _projection;
        bool _valid;
        // Bitmap x = _transform[0] * mx + _transform[1] * my + _transform[2], y likewise with
        // _transform[3..5], for map positions (mx, my) taken relative to _origin.
        double _transform[6];
        MapPos _origin;
    };

}

#endif
