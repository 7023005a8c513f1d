%module PopupStyleBuilderModule

%include "common.i"
%import "styles/BillboardStyleBuilder.i"
%import "styles/PopupStyle.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/PopupStyleBuilder.h"
%}

%include "styles/PopupStyleBuilder.h"
