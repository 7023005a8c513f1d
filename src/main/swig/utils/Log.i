%module LogModule

%include "common.i"

%{
#include "utils/Log.h"
%}


%include "utils/Log.h"
