#include "graphics/ViewState.h"

#include <algorithm>
#include <cmath>
#include <utility>

namespace renvinor {

    namespace {
        typedef std::array<double, 16> Matrix; // column-major

        const Matrix IDENTITY = { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 };
        const double DEG_TO_RAD = M_PI / 180.0;

        Matrix multiply(const Matrix& a, const Matrix& b) {
            Matrix r {};
            for (int col = 0; col < 4; col++) {
                for (int row = 0; row < 4; row++) {
                    for (int k = 0; k < 4; k++) {
                        r[col * 4 + row] += a[k * 4 + row] * b[col * 4 + k];
                    }
                }
            }
            return r;
        }

        std::array<double, 4> transform(const Matrix& m, double x, double y, double z) {
            std::array<double, 4> r;
            for (int row = 0; row < 4; row++) {
                r[row] = m[row] * x + m[4 + row] * y + m[8 + row] * z + m[12 + row];
            }
            return r;
        }

        // Gauss-Jordan elimination with partial pivoting; the identity for a singular matrix.
        Matrix invert(const Matrix& m) {
            double a[4][8];
            for (int row = 0; row < 4; row++) {
                for (int col = 0; col < 4; col++) {
                    a[row][col] = m[col * 4 + row];
                    a[row][col + 4] = (row == col) ? 1 : 0;
                }
            }
            for (int col = 0; col < 4; col++) {
                int pivot = col;
                for (int row = col + 1; row < 4; row++) {
                    if (std::abs(a[row][col]) > std::abs(a[pivot][col])) {
                        pivot = row;
                    }
                }
                if (a[pivot][col] == 0) {
                    return IDENTITY;
                }
                for (int j = 0; j < 8; j++) {
                    std::swap(a[col][j], a[pivot][j]);
                }
                double div = a[col][col];
                for (int j = 0; j < 8; j++) {
                    a[col][j] /= div;
                }
                for (int row = 0; row < 4; row++) {
                    if (row != col && a[row][col] != 0) {
                        double f = a[row][col];
                        for (int j = 0; j < 8; j++) {
                            a[row][j] -= f * a[col][j];
                        }
                    }
                }
            }
            Matrix r;
            for (int row = 0; row < 4; row++) {
                for (int col = 0; col < 4; col++) {
                    r[col * 4 + row] = a[row][col + 4];
                }
            }
            return r;
        }
    }

    ViewState::ViewState() :
        _focusPos(), _zoom(0), _width(0), _height(0), _unitsPerPixel(0),
        _cameraPos(), _frustum(), _viewProjMatrix(IDENTITY), _invViewProjMatrix(IDENTITY)
    {
    }

    float ViewState::getZoom() const {
        return _zoom;
    }

    MapPos ViewState::getFocusPos() const {
        return _focusPos;
    }

    void ViewState::setView(const MapPos& focusPos, float zoom, float rotation, float tilt, int width, int height, double zoom0Scale, float fovY, ProjectionMode::ProjectionMode projectionMode) {
        _focusPos = focusPos;
        _zoom = zoom;
        _width = width;
        _height = height;
        _unitsPerPixel = zoom0Scale / std::pow(2.0, zoom);

        double w = std::max(width, 1), h = std::max(height, 1);
        double halfFov = fovY * 0.5 * DEG_TO_RAD;
        double dist = h * 0.5 * _unitsPerPixel / std::tan(halfFov);
        double sinR = std::sin(rotation * DEG_TO_RAD), cosR = std::cos(rotation * DEG_TO_RAD);
        double sinT = std::sin(tilt * DEG_TO_RAD), cosT = std::cos(tilt * DEG_TO_RAD);

        // The screen's up direction on the map is north turned clockwise by the rotation.
        double ux = sinR, uy = cosR;
        double fx = focusPos.getX(), fy = focusPos.getY();
        _cameraPos = MapPos(fx - ux * dist * cosT, fy - uy * dist * cosT, dist * sinT);

        // Camera axes: forward (f), up (u) and right (s = f x u).
        double f[3] = { ux * cosT, uy * cosT, -sinT };
        double u[3] = { ux * sinT, uy * sinT, cosT };
        double s[3] = { f[1] * u[2] - f[2] * u[1], f[2] * u[0] - f[0] * u[2], f[0] * u[1] - f[1] * u[0] };
        double e[3] = { _cameraPos.getX(), _cameraPos.getY(), _cameraPos.getZ() };
        Matrix view = {
            s[0], u[0], -f[0], 0,
            s[1], u[1], -f[1], 0,
            s[2], u[2], -f[2], 0,
            -(s[0] * e[0] + s[1] * e[1] + s[2] * e[2]), -(u[0] * e[0] + u[1] * e[1] + u[2] * e[2]), f[0] * e[0] + f[1] * e[1] + f[2] * e[2], 1
        };

        double near = dist * 0.1, far = dist * 20;
        double c = 1 / std::tan(halfFov);
        Matrix proj = {
            c * h / w, 0, 0, 0,
            0, c, 0, 0,
            0, 0, (far + near) / (near - far), -1,
            0, 0, 2 * far * near / (near - far), 0
        };
        if (projectionMode == ProjectionMode::PROJECTION_MODE_ORTHOGONAL) {
            // Parallel rays; the view reaches as far behind the camera as before it.
            near = -far;
            proj = {
                2 / (w * _unitsPerPixel), 0, 0, 0,
                0, 2 / (h * _unitsPerPixel), 0, 0,
                0, 0, 2 / (near - far), 0,
                0, 0, (far + near) / (near - far), 1
            };
        }

        _viewProjMatrix = multiply(proj, view);
        _invViewProjMatrix = invert(_viewProjMatrix);
        _frustum = Frustum(_viewProjMatrix);
    }

    const MapPos& ViewState::getCameraPos() const {
        return _cameraPos;
    }

    const Frustum& ViewState::getFrustum() const {
        return _frustum;
    }

    MapPos ViewState::screenToMap(const ScreenPos& screenPos) const {
        double x = 2.0 * screenPos.getX() / std::max(_width, 1) - 1;
        double y = 1 - 2.0 * screenPos.getY() / std::max(_height, 1);
        std::array<double, 4> nearPos = transform(_invViewProjMatrix, x, y, -1);
        std::array<double, 4> farPos = transform(_invViewProjMatrix, x, y, 1);
        for (int i = 0; i < 3; i++) {
            nearPos[i] /= nearPos[3];
            farPos[i] /= farPos[3];
        }
        // Where the ray from the near plane to the far plane meets z = 0, else its far end.
        double dz = farPos[2] - nearPos[2];
        double t = (dz < 0) ? -nearPos[2] / dz : 1;
        return MapPos(nearPos[0] + t * (farPos[0] - nearPos[0]), nearPos[1] + t * (farPos[1] - nearPos[1]), 0);
    }

    ScreenPos ViewState::mapToScreen(const MapPos& mapPos) const {
        std::array<double, 4> clip = transform(_viewProjMatrix, mapPos.getX(), mapPos.getY(), mapPos.getZ());
        double x = clip[0] / clip[3], y = clip[1] / clip[3];
        return ScreenPos(static_cast<float>((x + 1) * 0.5 * _width), static_cast<float>((1 - y) * 0.5 * _height));
    }

}
