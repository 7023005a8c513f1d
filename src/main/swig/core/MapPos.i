%module MapPosModule

%include "common.i"
%import "core/MapVec.i"
%{
#include "core/MapPos.h"
%}

RENVINOR_EQUALS(renvinor::MapPos)
%include "core/MapPos.h"
