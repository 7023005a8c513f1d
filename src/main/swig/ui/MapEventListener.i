%module(directors="1") MapEventListenerModule

%include "common.i"
%import "ui/MapClickInfo.i"
%import "ui/VectorElementsClickInfo.i"
%{
#include "ui/MapEventListener.h"
%}

RENVINOR_SHARED_PTR(renvinor::MapEventListener)
%feature("director") renvinor::MapEventListener;
%include "ui/MapEventListener.h"
