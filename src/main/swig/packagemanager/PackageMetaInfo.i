%module PackageMetaInfoModule

%include "common.i"
%import "wrappedcommons/StringVector.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.wrappedcommons.StringVector;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.wrappedcommons.StringVector;
%}
%{
#include "packagemanager/PackageMetaInfo.h"
%}

RENVINOR_SHARED_PTR(renvinor::PackageMetaInfo)
RENVINOR_POINTER_EQUALS(renvinor::PackageMetaInfo)
%nodefaultctor renvinor::PackageMetaInfo;
%include "packagemanager/PackageMetaInfo.h"
