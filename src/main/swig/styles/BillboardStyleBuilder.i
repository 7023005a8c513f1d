%module BillboardStyleBuilderModule

%include "common.i"
%import "styles/StyleBuilder.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/BillboardStyleBuilder.h"
%}

%include "styles/BillboardStyleBuilder.h"
