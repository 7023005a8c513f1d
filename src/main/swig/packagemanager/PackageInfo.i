%module PackageInfoModule

%include "common.i"
%import "packagemanager/PackageMetaInfo.i"
%import "packagemanager/PackageTileMask.i"
%{
#include "packagemanager/PackageInfo.h"
%}

RENVINOR_SHARED_PTR(renvinor::PackageInfo)
%nodefaultctor renvinor::PackageInfo;
%include "packagemanager/PackageInfo.h"
