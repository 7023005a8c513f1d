%module ScreenPosVectorModule

%include "common.i"
%import "core/ScreenPos.i"
%{
#include "core/ScreenPos.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.ScreenPos;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.ScreenPos;
%}

%template(ScreenPosVector) std::vector<renvinor::ScreenPos>;
