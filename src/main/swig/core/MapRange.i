%module MapRangeModule

%include "common.i"

%{
#include "core/MapRange.h"
%}


%include "core/MapRange.h"
