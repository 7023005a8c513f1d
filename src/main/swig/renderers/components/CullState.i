%module CullStateModule

%include "common.i"
%import "core/MapEnvelope.i"
%import "graphics/Frustum.i"
%import "graphics/ViewState.i"
%{
#include "renderers/components/CullState.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapEnvelope;
import com.renvinor.core.MapPos;
import com.renvinor.graphics.Frustum;
import com.renvinor.graphics.ViewState;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.MapEnvelope;
import com.renvinor.core.MapPos;
import com.renvinor.graphics.Frustum;
import com.renvinor.graphics.ViewState;
%}

%include "renderers/components/CullState.h"
