%module ViewStateModule

%include "common.i"
%import "core/MapPos.i"
%{
#include "graphics/ViewState.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapPos;
%}

%include "graphics/ViewState.h"
