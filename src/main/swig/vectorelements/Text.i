%module TextModule

%include "common.i"
%import "core/MapPos.i"
%import "geometry/Geometry.i"
%import "styles/TextStyle.i"
%import "vectorelements/Label.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.styles.TextStyle;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.styles.TextStyle;
%}
%{
#include "vectorelements/Text.h"
#include "geometry/Geometry.h"
#include "graphics/Bitmap.h"
#include "styles/TextStyle.h"
%}

RENVINOR_SHARED_PTR(renvinor::Text)
%catches(std::invalid_argument) renvinor::Text::Text;
%catches(std::invalid_argument) renvinor::Text::setStyle;
%include "vectorelements/Text.h"
