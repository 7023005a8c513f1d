#ifndef _RENVINOR_MAPTILE_H_
#define _RENVINOR_MAPTILE_H_

#include <string>

namespace renvinor {

    /**
     * A tile of the quad tree: column x and row y (counted from the top, XYZ order) at a zoom level.
     */
    class MapTile {
    public:
        MapTile(int x, int y, int zoom, int frameNr);

        int getX() const;
        int getY() const;
        int getZoom() const;
        int getFrameNr() const;

        bool operator ==(const MapTile& tile) const;

        int hash() const;
        std::string toString() const;

    private:
        int _x;
        int _y;
        int _zoom;
        int _frameNr;
    };

}

#endif
