#include "vectorelements/Label.h"

namespace renvinor {

    Label::Label(const std::shared_ptr<Billboard>& baseBillboard) :
        Billboard(baseBillboard)
    {
    }

    Label::Label(const std::shared_ptr<Geometry>& geometry) :
        Billboard(geometry)
    {
    }

    Label::Label(const MapPos& pos) :
        Billboard(pos)
    {
    }

    Label::~Label() {
    }

}
