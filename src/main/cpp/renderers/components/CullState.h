#ifndef _RENVINOR_CULLSTATE_H_
#define _RENVINOR_CULLSTATE_H_

#include "core/MapEnvelope.h"
#include "core/MapPos.h"
#include "graphics/Frustum.h"
#include "graphics/ViewState.h"

namespace renvinor {

    /**
     * What a data source needs to pick the elements of a view: the visible area of the map, the
     * frustum and camera position used for preloading, and the view itself.
     */
    class CullState {
    public:
        CullState(const MapEnvelope& envelope, const Frustum& preloadingFrustum, const MapPos& preloadingCameraPos, const ViewState& viewState);

        const MapEnvelope& getEnvelope() const;
        const Frustum& getPreloadingFrustum() const;
        const MapPos& getPreloadingCameraPos() const;
        const ViewState& getViewState() const;

    private:
        MapEnvelope _envelope;
        Frustum _preloadingFrustum;
        MapPos _preloadingCameraPos;
        ViewState _viewState;
    };

}

#endif
