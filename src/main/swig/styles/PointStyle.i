%module PointStyleModule

%include "common.i"
%import "styles/Style.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/PointStyle.h"
%}

RENVINOR_SHARED_PTR(renvinor::PointStyle)

%include "styles/PointStyle.h"
