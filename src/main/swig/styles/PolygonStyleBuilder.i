%module PolygonStyleBuilderModule

%include "common.i"
%import "styles/StyleBuilder.i"
%import "styles/PolygonStyle.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/PolygonStyleBuilder.h"
%}

%include "styles/PolygonStyleBuilder.h"
