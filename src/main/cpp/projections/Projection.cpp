#include "projections/Projection.h"

namespace renvinor {

    Projection::Projection() {
    }

    Projection::~Projection() {
    }

}
