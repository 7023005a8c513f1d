%module PointStyleBuilderModule

%include "common.i"
%import "styles/StyleBuilder.i"
%import "styles/PointStyle.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/PointStyleBuilder.h"
%}

%include "styles/PointStyleBuilder.h"
