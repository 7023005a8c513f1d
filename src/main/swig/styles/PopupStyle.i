%module PopupStyleModule

%include "common.i"
%import "styles/BillboardStyle.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/PopupStyle.h"
%}

RENVINOR_SHARED_PTR(renvinor::PopupStyle)

%include "styles/PopupStyle.h"
