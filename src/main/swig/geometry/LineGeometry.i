%module LineGeometryModule

%include "common.i"
%import "geometry/Geometry.i"
%import "wrappedcommons/MapPosVector.i"
%{
#include "geometry/LineGeometry.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.wrappedcommons.MapPosVector;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.wrappedcommons.MapPosVector;
%}

RENVINOR_SHARED_PTR(renvinor::LineGeometry)
%include "geometry/LineGeometry.h"
