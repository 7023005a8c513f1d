%module RenvinorPackageManagerModule

%include "common.i"
%import "packagemanager/PackageManager.i"
%{
#include "packagemanager/RenvinorPackageManager.h"
%}

RENVINOR_SHARED_PTR(renvinor::RenvinorPackageManager)
%catches(std::invalid_argument) renvinor::RenvinorPackageManager::RenvinorPackageManager;
%include "packagemanager/RenvinorPackageManager.h"
