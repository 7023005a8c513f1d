#ifndef _RENVINOR_VIEWSTATE_H_
#define _RENVINOR_VIEWSTATE_H_

#include "components/Options.h"
#include "core/MapPos.h"
#include "core/ScreenPos.h"
#include "graphics/Frustum.h"

#include <array>

namespace renvinor {

    /**
     * The camera of a map view. The camera looks at the focus position on the map plane (z = 0)
     * from a distance at which, seen straight down, one screen pixel at the focus covers
     * zoom0Scale / 2^zoom map units. Rotation (degrees) turns the map counter-clockwise on the
     * screen; tilt (degrees) is the camera's angle above the map plane, 90 looking straight down.
     * Screen positions are pixels from the top-left corner. The orthogonal projection mode keeps
     * the units per pixel at the focus over the whole screen. Before setView the view is empty.
     */
    class ViewState {
    public:
        ViewState();

        float getZoom() const;
        MapPos getFocusPos() const;

#ifndef SWIG
        void setView(const MapPos& focusPos, float zoom, float rotation, float tilt, int width, int height, double zoom0Scale, float fovY, ProjectionMode::ProjectionMode projectionMode);

        const MapPos& getCameraPos() const;
        const Frustum& getFrustum() const;

        /** The point of the map plane under the screen position (the far end of the view where none is). */
        MapPos screenToMap(const ScreenPos& screenPos) const;
        ScreenPos mapToScreen(const MapPos& mapPos) const;
#endif

    private:
        MapPos _focusPos;
        float _zoom;
        int _width;
        int _height;
        double _unitsPerPixel;
        MapPos _cameraPos;
        Frustum _frustum;
        std::array<double, 16> _viewProjMatrix;
        std::array<double, 16> _invViewProjMatrix;
    };

}

#endif
