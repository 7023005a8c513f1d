%module FrustumModule

%include "common.i"
%import "core/MapBounds.i"
%{
#include "graphics/Frustum.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
%}

%include "graphics/Frustum.h"
