%module EPSG3857Module

%include "common.i"
%import "projections/Projection.i"
%{
#include "projections/EPSG3857.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.MapPos;
%}

RENVINOR_SHARED_PTR(renvinor::EPSG3857)
%include "projections/EPSG3857.h"
