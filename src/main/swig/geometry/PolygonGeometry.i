%module PolygonGeometryModule

%include "common.i"
%import "geometry/Geometry.i"
%import "wrappedcommons/MapPosVectorVector.i"
%{
#include "geometry/PolygonGeometry.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;
%}

RENVINOR_SHARED_PTR(renvinor::PolygonGeometry)
%include "geometry/PolygonGeometry.h"
