// STAND-IN: no GL context, so no GL extensions and no GL errors (see utils/GLUtils.h).
%module GLUtilsModule

%include "common.i"

%{
#include "utils/GLUtils.h"
%}

%include "utils/GLUtils.h"
