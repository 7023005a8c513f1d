#include "geometry/DouglasPeuckerGeometrySimplifier.h"
#include "geometry/LineGeometry.h"
#include "geometry/PolygonGeometry.h"

#include <algorithm>
#include <cmath>
#include <utility>

namespace renvinor {

    namespace {
        // Distance in the xy plane from pos to the segment a-b.
        double distanceToSegment(const MapPos& pos, const MapPos& a, const MapPos& b) {
            double dx = b.getX() - a.getX(), dy = b.getY() - a.getY();
            double px = pos.getX() - a.getX(), py = pos.getY() - a.getY();
            double lenSqr = dx * dx + dy * dy;
            double t = lenSqr > 0 ? std::max(0.0, std::min(1.0, (px * dx + py * dy) / lenSqr)) : 0.0;
            return std::hypot(px - t * dx, py - t * dy);
        }
    }

    DouglasPeuckerGeometrySimplifier::DouglasPeuckerGeometrySimplifier(float tolerance) : _tolerance(tolerance) {
    }

    DouglasPeuckerGeometrySimplifier::~DouglasPeuckerGeometrySimplifier() {
    }

    std::string DouglasPeuckerGeometrySimplifier::getClassName() const {
        return "DouglasPeuckerGeometrySimplifier";
    }

    std::shared_ptr<Geometry> DouglasPeuckerGeometrySimplifier::simplify(const std::shared_ptr<Geometry>& geometry, float scale) const {
        double tolerance = static_cast<double>(_tolerance) * scale;
        if (auto line = std::dynamic_pointer_cast<LineGeometry>(geometry)) {
            return std::make_shared<LineGeometry>(SimplifyLine(line->getPoses(), tolerance));
        }
        if (auto polygon = std::dynamic_pointer_cast<PolygonGeometry>(geometry)) {
            std::vector<std::vector<MapPos> > holes;
            for (const std::vector<MapPos>& hole : polygon->getHoles()) {
                holes.push_back(SimplifyRing(hole, tolerance));
            }
            return std::make_shared<PolygonGeometry>(SimplifyRing(polygon->getPoses(), tolerance), holes);
        }
        return geometry;
    }

    std::vector<MapPos> DouglasPeuckerGeometrySimplifier::SimplifyLine(const std::vector<MapPos>& poses, double tolerance) {
        if (poses.size() < 3) {
            return poses;
        }
        std::vector<bool> keep(poses.size(), false);
        keep.front() = keep.back() = true;
        std::vector<std::pair<std::size_t, std::size_t> > spans { { 0, poses.size() - 1 } };
        while (!spans.empty()) {
            std::size_t first = spans.back().first, last = spans.back().second;
            spans.pop_back();
            double maxDist = -1;
            std::size_t farthest = first;
            for (std::size_t i = first + 1; i < last; i++) {
                double dist = distanceToSegment(poses[i], poses[first], poses[last]);
                if (dist > maxDist) {
                    maxDist = dist;
                    farthest = i;
                }
            }
            // Positions closer than the tolerance are dropped; at tolerance zero none is.
            if (farthest != first && maxDist >= tolerance) {
                keep[farthest] = true;
                spans.emplace_back(first, farthest);
                spans.emplace_back(farthest, last);
            }
        }
        std::vector<MapPos> result;
        for (std::size_t i = 0; i < poses.size(); i++) {
            if (keep[i]) {
                result.push_back(poses[i]);
            }
        }
        return result;
    }

    std::vector<MapPos> DouglasPeuckerGeometrySimplifier::SimplifyRing(const std::vector<MapPos>& poses, double tolerance) {
        std::vector<MapPos> result = SimplifyLine(poses, tolerance);
        return result.size() < 3 ? poses : result;
    }

}
