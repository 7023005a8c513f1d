%module LineStyleBuilderModule

%include "common.i"
%import "styles/StyleBuilder.i"
%import "styles/LineStyle.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/LineStyleBuilder.h"
%}

%include "styles/LineStyleBuilder.h"
