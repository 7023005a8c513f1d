%module DouglasPeuckerGeometrySimplifierModule

%include "common.i"
%import "geometry/GeometrySimplifier.i"
%{
#include "geometry/DouglasPeuckerGeometrySimplifier.h"
%}

RENVINOR_SHARED_PTR(renvinor::DouglasPeuckerGeometrySimplifier)
%include "geometry/DouglasPeuckerGeometrySimplifier.h"
