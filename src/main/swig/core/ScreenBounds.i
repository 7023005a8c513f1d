%module ScreenBoundsModule

%include "common.i"
%import "core/ScreenPos.i"
%{
#include "core/ScreenBounds.h"
%}


%include "core/ScreenBounds.h"
