%module Polygon3DStyleBuilderModule

%include "common.i"
%import "styles/StyleBuilder.i"
%import "styles/Polygon3DStyle.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/Polygon3DStyleBuilder.h"
%}

%include "styles/Polygon3DStyleBuilder.h"
