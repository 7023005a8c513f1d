#include "graphics/Frustum.h"

#include <cmath>

namespace renvinor {

    namespace {
        const std::array<double, 16> IDENTITY = { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 };
    }

    Frustum::Frustum() : Frustum(IDENTITY) {
    }

    Frustum::Frustum(const std::array<double, 16>& m) : _planes() {
        // Row i of the matrix is (m[i], m[4 + i], m[8 + i], m[12 + i]); the planes are
        // row3 + row0 (left), row3 - row0 (right), then bottom, top, near and far alike.
        for (int i = 0; i < 6; i++) {
            int row = i / 2;
            double sign = (i % 2 == 0) ? 1 : -1;
            std::array<double, 4>& plane = _planes[i];
            for (int j = 0; j < 4; j++) {
                plane[j] = m[j * 4 + 3] + sign * m[j * 4 + row];
            }
            double len = std::sqrt(plane[0] * plane[0] + plane[1] * plane[1] + plane[2] * plane[2]);
            if (len > 0) {
                for (double& value : plane) {
                    value /= len;
                }
            }
        }
    }

    bool Frustum::pointInside(const MapPos& point) const {
        return sphereIntersects(point, 0);
    }

    bool Frustum::circleIntersects(const MapPos& center, double radius) const {
        for (const std::array<double, 4>& p : _planes) {
            double dist = p[0] * center.getX() + p[1] * center.getY() + p[2] * center.getZ() + p[3];
            if (dist < -radius * std::sqrt(p[0] * p[0] + p[1] * p[1])) {
                return false;
            }
        }
        return true;
    }

    bool Frustum::sphereIntersects(const MapPos& center, double radius) const {
        for (const std::array<double, 4>& p : _planes) {
            if (p[0] * center.getX() + p[1] * center.getY() + p[2] * center.getZ() + p[3] < -radius) {
                return false;
            }
        }
        return true;
    }

    bool Frustum::squareIntersects(const MapBounds& square) const {
        return boxIntersects(square.getMin().getX(), square.getMin().getY(), 0, square.getMax().getX(), square.getMax().getY(), 0);
    }

    bool Frustum::cuboidIntersects(const MapBounds& cuboid) const {
        const MapPos& min = cuboid.getMin();
        const MapPos& max = cuboid.getMax();
        return boxIntersects(min.getX(), min.getY(), min.getZ(), max.getX(), max.getY(), max.getZ());
    }

    bool Frustum::boxIntersects(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) const {
        for (const std::array<double, 4>& p : _planes) {
            // The box corner farthest along the plane's inward normal.
            double x = p[0] >= 0 ? maxX : minX;
            double y = p[1] >= 0 ? maxY : minY;
            double z = p[2] >= 0 ? maxZ : minZ;
            if (p[0] * x + p[1] * y + p[2] * z + p[3] < 0) {
                return false;
            }
        }
        return true;
    }

}
