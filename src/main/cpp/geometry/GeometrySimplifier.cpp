#include "geometry/GeometrySimplifier.h"

namespace renvinor {

    GeometrySimplifier::GeometrySimplifier() {
    }

    GeometrySimplifier::~GeometrySimplifier() {
    }

}
