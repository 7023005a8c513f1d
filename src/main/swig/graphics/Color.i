%module ColorModule

%include "common.i"

%{
#include "graphics/Color.h"
%}


%include "graphics/Color.h"
