%module PointGeometryModule

%include "common.i"
%import "geometry/Geometry.i"
%{
#include "geometry/PointGeometry.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapPos;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.MapPos;
%}

RENVINOR_SHARED_PTR(renvinor::PointGeometry)
%include "geometry/PointGeometry.h"
