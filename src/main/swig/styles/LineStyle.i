%module LineStyleModule

%include "common.i"
%import "styles/Style.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/LineStyle.h"
%}

RENVINOR_SHARED_PTR(renvinor::LineStyle)

%include "styles/LineStyle.h"
