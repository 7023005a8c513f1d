%module OptionsModule

%include "common.i"
%import "core/MapVec.i"
%import "core/MapRange.i"
%import "core/MapBounds.i"
%import "graphics/Color.i"
%import "graphics/Bitmap.i"
%import "projections/Projection.i"
%{
#include "components/Options.h"
#include "graphics/Bitmap.h"
#include "projections/Projection.h"
%}

%pragma(java) jniclassimports=%{
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapRange;
import com.renvinor.core.MapVec;
import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;
import com.renvinor.projections.Projection;
%}

%ignore renvinor::Options::Options;
%include "components/Options.h"
