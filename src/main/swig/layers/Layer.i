%module LayerModule

%include "common.i"
%{
#include "layers/Layer.h"
%}

RENVINOR_SHARED_PTR(renvinor::Layer)
RENVINOR_POINTER_EQUALS(renvinor::Layer)
%include "layers/Layer.h"
