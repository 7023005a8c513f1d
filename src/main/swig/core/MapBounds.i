%module MapBoundsModule

%include "common.i"
%import "core/MapPos.i"
%{
#include "core/MapBounds.h"
%}

RENVINOR_EQUALS(renvinor::MapBounds)
%include "core/MapBounds.h"
