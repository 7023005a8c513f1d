%module PackageTileMaskModule

%include "common.i"
%{
#include "packagemanager/PackageTileMask.h"
%}

RENVINOR_SHARED_PTR(renvinor::PackageTileMask)
RENVINOR_POINTER_EQUALS(renvinor::PackageTileMask)
%nodefaultctor renvinor::PackageTileMask;
%include "packagemanager/PackageTileMask.h"
