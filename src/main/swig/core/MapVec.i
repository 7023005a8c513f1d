%module MapVecModule

%include "common.i"

%{
#include "core/MapVec.h"
%}

RENVINOR_EQUALS(renvinor::MapVec)
%include "core/MapVec.h"
