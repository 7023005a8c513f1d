%module Polygon3DStyleModule

%include "common.i"
%import "styles/Style.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/Polygon3DStyle.h"
%}

RENVINOR_SHARED_PTR(renvinor::Polygon3DStyle)

%include "styles/Polygon3DStyle.h"
