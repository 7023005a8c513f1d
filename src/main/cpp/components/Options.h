#ifndef _RENVINOR_OPTIONS_H_
#define _RENVINOR_OPTIONS_H_

#include "core/MapBounds.h"
#include "core/MapRange.h"
#include "core/MapVec.h"
#include "graphics/Color.h"

#include <memory>
#include <mutex>

namespace renvinor {
    class Bitmap;
    class Projection;

    namespace ProjectionMode {
        enum ProjectionMode {
            PROJECTION_MODE_ORTHOGONAL,
            PROJECTION_MODE_PERSPECTIVE
        };
    }

    namespace PanningMode {
        enum PanningMode {
            PANNING_MODE_FREE,
            PANNING_MODE_STICKY,
            PANNING_MODE_STICKY_FINAL
        };
    }

    /**
     * The settings of one map view. The camera keeps to the zoom and tilt ranges and the pan bounds;
     * rotation and user input can be switched off; click type detection tells single, double, long
     * and dual clicks apart (without it every click is single).
     */
    class Options {
    public:
        Options();
        virtual ~Options();

        Color getAmbientLightColor() const;
        void setAmbientLight(const Color& color);
        Color getMainLightColor() const;
        MapVec getMainLightDirection() const;
        void setMainLight(const Color& color, const MapVec& direction);

        ProjectionMode::ProjectionMode getProjectionMode() const;
        void setProjectionMode(ProjectionMode::ProjectionMode projectionMode);

        bool isClickTypeDetection() const;
        void setClickTypeDetecton(bool enabled);

        int getTileDrawSize() const;
        void setTileDrawSize(int tileDrawSize);
        float getDPI() const;
        void setDPI(float dpi);
        float getDrawDistance() const;
        void setDrawDistance(float drawDistance);
        int getFieldOfViewY() const;
        void setFieldOfViewY(int fovY);

        PanningMode::PanningMode getPanningMode() const;
        void setPanningMode(PanningMode::PanningMode panningMode);
        bool isSeamlessPanning() const;
        void setSeamlessPanning(bool enabled);

        int getEnvelopeThreadPoolSize() const;
        void setEnvelopeThreadPoolSize(int poolSize);
        int getTileThreadPoolSize() const;
        void setTileThreadPoolSize(int poolSize);

        std::shared_ptr<Bitmap> getBackgroundBitmap() const;
        void setBackgroundBitmap(const std::shared_ptr<Bitmap>& backgroundBitmap);
        std::shared_ptr<Bitmap> getSkyBitmap() const;
        void setSkyBitmap(const std::shared_ptr<Bitmap>& skyBitmap);

        float getWatermarkAlignmentX() const;
        float getWatermarkAlignmentY() const;
        void setWatermarkAlignment(float alignmentX, float alignmentY);
        float getWatermarkScale() const;
        void setWatermarkScale(float scale);
        std::shared_ptr<Bitmap> getWatermarkBitmap() const;
        void setWatermarkBitmap(const std::shared_ptr<Bitmap>& watermarkBitmap);
        float getWatermarkPaddingX() const;
        float getWatermarkPaddingY() const;
        void setWatermarkPadding(float paddingX, float paddingY);

        bool isUserInput() const;
        void setUserInput(bool enabled);
        bool isKineticPan() const;
        void setKineticPan(bool enabled);
        bool isKineticRotation() const;
        void setKineticRotation(bool enabled);
        bool isKineticZoom() const;
        void setKineticZoom(bool enabled);
        bool isRotatable() const;
        void setRotatable(bool enabled);

        const MapRange& getTiltRange() const;
        void setTiltRange(const MapRange& tiltRange);
        const MapRange& getZoomRange() const;
        void setZoomRange(const MapRange& zoomRange);
        /** By default the base projection's bounds. */
        MapBounds getPanBounds() const;
        void setPanBounds(const MapBounds& panBounds);

        std::shared_ptr<Projection> getBaseProjection() const;
        /** A new base projection also resets the pan bounds to its bounds. */
        void setBaseProjection(const std::shared_ptr<Projection>& baseProjection);

    private:
        mutable std::mutex _mutex;
        Color _ambientLightColor;
        Color _mainLightColor;
        MapVec _mainLightDirection;
        ProjectionMode::ProjectionMode _projectionMode;
        bool _clickTypeDetection;
        int _tileDrawSize;
        float _dpi;
        float _drawDistance;
        int _fieldOfViewY;
        PanningMode::PanningMode _panningMode;
        bool _seamlessPanning;
        int _envelopeThreadPoolSize;
        int _tileThreadPoolSize;
        std::shared_ptr<Bitmap> _backgroundBitmap;
        std::shared_ptr<Bitmap> _skyBitmap;
        float _watermarkAlignmentX;
        float _watermarkAlignmentY;
        float _watermarkScale;
        std::shared_ptr<Bitmap> _watermarkBitmap;
        float _watermarkPaddingX;
        float _watermarkPaddingY;
        bool _userInput;
        bool _kineticPan;
        bool _kineticRotation;
        bool _kineticZoom;
        bool _rotatable;
        MapRange _tiltRange;
        MapRange _zoomRange;
        MapBounds _panBounds;
        std::shared_ptr<Projection> _baseProjection;
    };

}

#endif
