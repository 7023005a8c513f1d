#include "projections/EPSG3857.h"

#include <algorithm>
#include <cmath>

namespace renvinor {

    namespace {
        const double EARTH_RADIUS = 6378137.0;
        const double HALF_SIZE = M_PI * EARTH_RADIUS;
        // The latitude whose projected y is HALF_SIZE: atan(sinh(pi)) in degrees.
        const double MAX_LATITUDE = 85.05112877980659;
        const double DEG_TO_RAD = M_PI / 180.0;
    }

    EPSG3857::EPSG3857() {
    }

    EPSG3857::~EPSG3857() {
    }

    std::string EPSG3857::getClassName() const {
        return "EPSG3857";
    }

    MapBounds EPSG3857::getBounds() const {
        return MapBounds(MapPos(-HALF_SIZE, -HALF_SIZE), MapPos(HALF_SIZE, HALF_SIZE));
    }

    double EPSG3857::getLocalScale(const MapPos& pos) const {
        // 1 / cos(latitude), with latitude = atan(sinh(y / R)).
        return std::cosh(pos.getY() / EARTH_RADIUS);
    }

    double EPSG3857::fromInternalScale(double size) const {
        return size;
    }

    MapPos EPSG3857::fromWgs84(const MapPos& pos) const {
        double lat = std::max(-MAX_LATITUDE, std::min(MAX_LATITUDE, pos.getY())) * DEG_TO_RAD;
        double x = pos.getX() * DEG_TO_RAD * EARTH_RADIUS;
        double y = std::log(std::tan(M_PI / 4 + lat / 2)) * EARTH_RADIUS;
        return MapPos(x, y, pos.getZ());
    }

    MapPos EPSG3857::toWgs84(const MapPos& pos) const {
        double lon = pos.getX() / EARTH_RADIUS / DEG_TO_RAD;
        double lat = std::atan(std::sinh(pos.getY() / EARTH_RADIUS)) / DEG_TO_RAD;
        return MapPos(lon, lat, pos.getZ());
    }

    std::string EPSG3857::getName() const {
        return "EPSG:3857";
    }

}
