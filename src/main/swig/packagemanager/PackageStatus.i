%module PackageStatusModule

%include "common.i"
%{
#include "packagemanager/PackageStatus.h"
%}

%javaconst(0);
%include "packagemanager/PackageStatus.h"
