%module(directors="1") RedrawRequestListenerModule

%include "common.i"
%{
#include "ui/RedrawRequestListener.h"
%}

RENVINOR_SHARED_PTR(renvinor::RedrawRequestListener)
%feature("director") renvinor::RedrawRequestListener;
%include "ui/RedrawRequestListener.h"
