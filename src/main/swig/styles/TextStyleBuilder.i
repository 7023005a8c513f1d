%module TextStyleBuilderModule

%include "common.i"
%import "styles/LabelStyleBuilder.i"
%import "styles/TextStyle.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/TextStyleBuilder.h"
%}

%include "styles/TextStyleBuilder.h"
