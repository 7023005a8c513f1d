%module VectorElementModule

%include "common.i"
%import "core/MapBounds.i"
%import "geometry/Geometry.i"
%import "wrappedcommons/StringMap.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapBounds;
import com.renvinor.geometry.Geometry;
import com.renvinor.wrappedcommons.StringMap;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.wrappedcommons.StringMap;
%}
%{
#include "vectorelements/VectorElement.h"
#include "geometry/Geometry.h"
%}

RENVINOR_SHARED_PTR(renvinor::VectorElement)
RENVINOR_POINTER_EQUALS(renvinor::VectorElement)
%include "vectorelements/VectorElement.h"
