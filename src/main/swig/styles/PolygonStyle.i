%module PolygonStyleModule

%include "common.i"
%import "styles/LineStyle.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/PolygonStyle.h"
%}

RENVINOR_SHARED_PTR(renvinor::PolygonStyle)

%include "styles/PolygonStyle.h"
