%module GeometryModule

%include "common.i"
%import "core/MapBounds.i"
%{
#include "geometry/Geometry.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
%}

RENVINOR_SHARED_PTR(renvinor::Geometry)
%include "geometry/Geometry.h"
