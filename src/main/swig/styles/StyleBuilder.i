%module StyleBuilderModule

%include "common.i"
%import "graphics/Color.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/StyleBuilder.h"
%}

%include "styles/StyleBuilder.h"
