#include "datasources/BitmapOverlayRasterTileDataSource.h"
#include "graphics/Bitmap.h"
#include "projections/EPSG3857.h"
#include "utils/Log.h"

#include <cmath>

namespace renvinor {

    BitmapOverlayRasterTileDataSource::BitmapOverlayRasterTileDataSource(int minZoom, int maxZoom, const std::shared_ptr<Bitmap>& bitmap, const std::shared_ptr<Projection>& projection,
                                                                         const std::vector<MapPos>& mapPoses, const std::vector<ScreenPos>& bitmapPoses) :
        TileDataSource(minZoom, maxZoom), _bitmap(), _projection(projection), _valid(false), _transform(), _origin()
    {
        if (bitmap) {
            _bitmap = bitmap->getRGBABitmap(false);
        }
        if (!_bitmap || !_projection) {
            Log::Errorf("BitmapOverlayRasterTileDataSource: No bitmap or projection");
            return;
        }
        if (mapPoses.size() < 2 || mapPoses.size() != bitmapPoses.size()) {
            Log::Errorf("BitmapOverlayRasterTileDataSource: Needs two or more control points, as many map as bitmap positions");
            return;
        }
        _valid = fitTransform(mapPoses, bitmapPoses);
        if (!_valid) {
            Log::Errorf("BitmapOverlayRasterTileDataSource: The control points do not place the bitmap");
        }
    }

    BitmapOverlayRasterTileDataSource::~BitmapOverlayRasterTileDataSource() {
    }

    std::shared_ptr<TileData> BitmapOverlayRasterTileDataSource::loadTile(const MapTile& mapTile) {
        if (!_valid || !isInZoomRange(mapTile)) {
            return std::shared_ptr<TileData>();
        }
        EPSG3857 tileProjection;
        MapBounds world = tileProjection.getBounds();
        double tileWidth = world.getDelta().getX() / (1 << mapTile.getZoom());
        double tileHeight = world.getDelta().getY() / (1 << mapTile.getZoom());
        double left = world.getMin().getX() + mapTile.getX() * tileWidth;
        double top = world.getMax().getY() - mapTile.getY() * tileHeight;

        int width = static_cast<int>(_bitmap->getOrigWidth());
        int height = static_cast<int>(_bitmap->getOrigHeight());
        std::size_t stride = static_cast<std::size_t>(_bitmap->getWidth()) * 4;
        const std::vector<unsigned char>& pixels = _bitmap->getPixelData();
        std::vector<unsigned char> tile(TILE_SIZE * TILE_SIZE * 4, 0);
        bool covered = false;
        for (int j = 0; j < TILE_SIZE; j++) {
            for (int i = 0; i < TILE_SIZE; i++) {
                MapPos internalPos(left + (i + 0.5) * tileWidth / TILE_SIZE, top - (j + 0.5) * tileHeight / TILE_SIZE);
                MapPos pos = _projection->fromWgs84(tileProjection.toWgs84(internalPos));
                double mx = pos.getX() - _origin.getX(), my = pos.getY() - _origin.getY();
                double bx = std::floor(_transform[0] * mx + _transform[1] * my + _transform[2]);
                double by = std::floor(_transform[3] * mx + _transform[4] * my + _transform[5]);
                if (bx >= 0 && by >= 0 && bx < width && by < height) {
                    const unsigned char* src = &pixels[static_cast<std::size_t>(by) * stride + static_cast<std::size_t>(bx) * 4];
                    std::copy(src, src + 4, &tile[(static_cast<std::size_t>(j) * TILE_SIZE + i) * 4]);
                    covered = true;
                }
            }
        }
        if (!covered) {
            return std::shared_ptr<TileData>();
        }
        std::shared_ptr<std::vector<unsigned char> > png = Bitmap(tile, TILE_SIZE, TILE_SIZE, COLOR_FORMAT_RGBA, TILE_SIZE * 4, false).compressToPng();
        return png ? std::make_shared<TileData>(*png) : std::shared_ptr<TileData>();
    }

    bool BitmapOverlayRasterTileDataSource::fitTransform(const std::vector<MapPos>& mapPoses, const std::vector<ScreenPos>& bitmapPoses) {
        // Map positions relative to the first one keep the sums well conditioned.
        _origin = MapPos(mapPoses[0].getX(), mapPoses[0].getY());
        std::size_t n = mapPoses.size();
        if (n == 2) {
            // Similarity: with bitmap y flipped (up, as on the map), b = a * m + c in complex numbers.
            double mx = mapPoses[1].getX() - _origin.getX(), my = mapPoses[1].getY() - _origin.getY();
            double bx = bitmapPoses[1].getX() - bitmapPoses[0].getX(), by = -(bitmapPoses[1].getY() - bitmapPoses[0].getY());
            double d = mx * mx + my * my;
            if (d == 0) {
                return false;
            }
            double ar = (bx * mx + by * my) / d, ai = (by * mx - bx * my) / d;
            _transform[0] = ar;
            _transform[1] = -ai;
            _transform[2] = bitmapPoses[0].getX();
            _transform[3] = -ai;
            _transform[4] = -ar;
            _transform[5] = bitmapPoses[0].getY();
            return true;
        }
        // Least squares affine fit: normal equations of [mx my 1] against bitmap x and y.
        double m[3][3] = { { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 } };
        double rx[3] = { 0, 0, 0 }, ry[3] = { 0, 0, 0 };
        for (std::size_t k = 0; k < n; k++) {
            double v[3] = { mapPoses[k].getX() - _origin.getX(), mapPoses[k].getY() - _origin.getY(), 1 };
            for (int r = 0; r < 3; r++) {
                for (int c = 0; c < 3; c++) {
                    m[r][c] += v[r] * v[c];
                }
                rx[r] += v[r] * bitmapPoses[k].getX();
                ry[r] += v[r] * bitmapPoses[k].getY();
            }
        }
        auto det = [](const double a[3][3]) {
            return a[0][0] * (a[1][1] * a[2][2] - a[1][2] * a[2][1]) - a[0][1] * (a[1][0] * a[2][2] - a[1][2] * a[2][0]) + a[0][2] * (a[1][0] * a[2][1] - a[1][1] * a[2][0]);
        };
        double d = det(m);
        if (std::abs(d) <= 1e-12 * std::abs(m[0][0] * m[1][1] * m[2][2])) {
            return false;
        }
        // Cramer's rule, one column replaced at a time.
        for (int c = 0; c < 3; c++) {
            double mx[3][3], my[3][3];
            for (int r = 0; r < 3; r++) {
                for (int k = 0; k < 3; k++) {
                    mx[r][k] = (k == c ? rx[r] : m[r][k]);
                    my[r][k] = (k == c ? ry[r] : m[r][k]);
                }
            }
            _transform[c] = det(mx) / d;
            _transform[3 + c] = det(my) / d;
        }
        return true;
    }

}
