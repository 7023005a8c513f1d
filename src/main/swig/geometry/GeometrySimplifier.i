%module GeometrySimplifierModule

%include "common.i"
%import "geometry/Geometry.i"
%{
#include "geometry/GeometrySimplifier.h"
%}

RENVINOR_SHARED_PTR(renvinor::GeometrySimplifier)
RENVINOR_POINTER_EQUALS(renvinor::GeometrySimplifier)
%include "geometry/GeometrySimplifier.h"
