%module PackageInfoVectorModule

%include "common.i"
%import "packagemanager/PackageInfo.i"
%{
#include "packagemanager/PackageInfo.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.packagemanager.PackageInfo;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.packagemanager.PackageInfo;
%}

%template(PackageInfoVector) std::vector<std::shared_ptr<renvinor::PackageInfo> >;
