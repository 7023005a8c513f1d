#include "datasources/NMLModelLODTreeDataSource.h"

namespace renvinor {

    NMLModelLODTreeDataSource::NMLModelLODTreeDataSource(const std::shared_ptr<Projection>& projection) :
        _projection(projection)
    {
    }

    NMLModelLODTreeDataSource::~NMLModelLODTreeDataSource() {
    }

    std::shared_ptr<Projection> NMLModelLODTreeDataSource::getProjection() const {
        return _projection;
    }

}
