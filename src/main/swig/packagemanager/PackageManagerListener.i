%module(directors="1") PackageManagerListenerModule

%include "common.i"
%import "packagemanager/PackageStatus.i"
%{
#include "packagemanager/PackageManagerListener.h"
%}

RENVINOR_SHARED_PTR(renvinor::PackageManagerListener)
%feature("director") renvinor::PackageManagerListener;
%include "packagemanager/PackageManagerListener.h"
