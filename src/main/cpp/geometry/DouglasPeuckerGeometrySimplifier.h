#ifndef _RENVINOR_DOUGLASPEUCKERGEOMETRYSIMPLIFIER_H_
#define _RENVINOR_DOUGLASPEUCKERGEOMETRYSIMPLIFIER_H_

#include "geometry/GeometrySimplifier.h"

#include <vector>

namespace renvinor {

    /**
     * Douglas-Peucker simplification in the xy plane. Lines keep their end points and drop the
     * positions that lie closer than tolerance * scale to the simplified line; a tolerance (or
     * scale) of zero keeps every position. Each polygon ring is simplified as a line from its
     * first position to its last, and keeps its positions when fewer than three would remain.
     * Other geometries are returned as they are.
     */
    class DouglasPeuckerGeometrySimplifier : public GeometrySimplifier {
    public:
        explicit DouglasPeuckerGeometrySimplifier(float tolerance);
        virtual ~DouglasPeuckerGeometrySimplifier();

        virtual std::string getClassName() const;

        virtual std::shared_ptr<Geometry> simplify(const std::shared_ptr<Geometry>& geometry, float scale) const;

    private:
        static std::vector<MapPos> SimplifyLine(const std::vector<MapPos>& poses, double tolerance);
        static std::vector<MapPos> SimplifyRing(const std::vector<MapPos>& poses, double tolerance);

        float _tolerance;
    };

}

#endif
