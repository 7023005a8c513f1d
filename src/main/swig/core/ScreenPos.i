%module ScreenPosModule

%include "common.i"

%{
#include "core/ScreenPos.h"
%}


%include "core/ScreenPos.h"
