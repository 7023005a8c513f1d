#ifndef _RENVINOR_LABELSTYLEBUILDER_H_
#define _RENVINOR_LABELSTYLEBUILDER_H_

#include "styles/BillboardStyleBuilder.h"
#include "styles/LabelStyle.h"

namespace renvinor {

    /**
     * Base of the builders of label styles. It holds the label settings that its styles get:
     * anchored at the bottom centre (0, -1), flippable, facing the camera, of constant screen
     * size.
     */
    class LabelStyleBuilder : public BillboardStyleBuilder {
    public:
        virtual ~LabelStyleBuilder();

    protected:
        LabelStyleBuilder();

        float _anchorPointX;
        float _anchorPointY;
        bool _flippable;
        BillboardOrientation _orientationMode;
        BillboardScaling _scalingMode;
    };

}

#endif
