#include "renderers/components/CullState.h"

namespace renvinor {

    CullState::CullState(const MapEnvelope& envelope, const Frustum& preloadingFrustum, const MapPos& preloadingCameraPos, const ViewState& viewState) :
        _envelope(envelope), _preloadingFrustum(preloadingFrustum), _preloadingCameraPos(preloadingCameraPos), _viewState(viewState)
    {
    }

    const MapEnvelope& CullState::getEnvelope() const {
        return _envelope;
    }

    const Frustum& CullState::getPreloadingFrustum() const {
        return _preloadingFrustum;
    }

    const MapPos& CullState::getPreloadingCameraPos() const {
        return _preloadingCameraPos;
    }

    const ViewState& CullState::getViewState() const {
        return _viewState;
    }

}
