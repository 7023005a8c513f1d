%module ProjectionModule

%include "common.i"
%import "core/MapBounds.i"
%{
#include "projections/Projection.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.MapPos;
%}

RENVINOR_SHARED_PTR(renvinor::Projection)
RENVINOR_POINTER_EQUALS(renvinor::Projection)
%include "projections/Projection.h"
