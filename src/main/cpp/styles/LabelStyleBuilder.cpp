#include "styles/LabelStyleBuilder.h"

namespace renvinor {

    LabelStyleBuilder::LabelStyleBuilder() :
        _anchorPointX(0),
        _anchorPointY(-1),
        _flippable(true),
        _orientationMode(BILLBOARD_ORIENTATION_FACE_CAMERA),
        _scalingMode(BILLBOARD_SCALING_SCREEN_SIZE)
    {
    }

    LabelStyleBuilder::~LabelStyleBuilder() {
    }

}
