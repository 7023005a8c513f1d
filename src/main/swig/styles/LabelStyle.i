%module LabelStyleModule

%include "common.i"
%import "styles/BillboardStyle.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/LabelStyle.h"
%}

RENVINOR_SHARED_PTR(renvinor::LabelStyle)

%include "styles/LabelStyle.h"
