%module VectorElementClickInfoVectorModule

%include "common.i"
%import "ui/VectorElementClickInfo.i"
%{
#include "ui/VectorElementClickInfo.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.ui.VectorElementClickInfo;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.ui.VectorElementClickInfo;
%}

%template(VectorElementClickInfoVector) std::vector<std::shared_ptr<renvinor::VectorElementClickInfo> >;
