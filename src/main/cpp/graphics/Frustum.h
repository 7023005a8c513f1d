#ifndef _RENVINOR_FRUSTUM_H_
#define _RENVINOR_FRUSTUM_H_

#include "core/MapBounds.h"
#include "core/MapPos.h"

#include <array>

namespace renvinor {

    /**
     * The volume a camera sees, as six planes. The tests are conservative: a shape that touches
     * the volume counts as inside, and one near a corner may too.
     */
    class Frustum {
    public:
        /** The frustum of the identity view-projection matrix: the cube -1..1 on each axis. */
        Frustum();

        bool pointInside(const MapPos& point) const;
        /** A circle in the horizontal plane through its center. */
        bool circleIntersects(const MapPos& center, double radius) const;
        bool sphereIntersects(const MapPos& center, double radius) const;
        /** The square's x and y ranges, in the plane z = 0. */
        bool squareIntersects(const MapBounds& square) const;
        /** The box of all three of the bounds' ranges. */
        bool cuboidIntersects(const MapBounds& cuboid) const;

#ifndef SWIG
        /** The frustum of a view-projection matrix, column-major as in OpenGL. */
        explicit Frustum(const std::array<double, 16>& viewProjMatrix);
#endif

    private:
        bool boxIntersects(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) const;

        // Each plane (a, b, c, d) with a unit normal pointing inwards: inside when ax+by+cz+d >= 0.
        std::array<std::array<double, 4>, 6> _planes;
    };

}

#endif
