%module TextStyleModule

%include "common.i"
%import "styles/LabelStyle.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/TextStyle.h"
%}

RENVINOR_SHARED_PTR(renvinor::TextStyle)

%include "styles/TextStyle.h"
