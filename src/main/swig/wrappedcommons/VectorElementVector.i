%module VectorElementVectorModule

%include "common.i"
%import "vectorelements/VectorElement.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.vectorelements.VectorElement;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.vectorelements.VectorElement;
%}
%{
#include "vectorelements/VectorElement.h"
%}

%template(VectorElementVector) std::vector<std::shared_ptr<renvinor::VectorElement> >;
