%module BillboardStyleModule

%include "common.i"
%import "styles/Style.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/BillboardStyle.h"
%}

RENVINOR_SHARED_PTR(renvinor::BillboardStyle)

%include "styles/BillboardStyle.h"
