%module LabelStyleBuilderModule

%include "common.i"
%import "styles/BillboardStyleBuilder.i"
%import "styles/LabelStyle.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/LabelStyleBuilder.h"
%}

%include "styles/LabelStyleBuilder.h"
