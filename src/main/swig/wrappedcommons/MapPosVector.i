%module MapPosVectorModule

%include "common.i"
%import "core/MapPos.i"
%{
#include "core/MapPos.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapPos;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.MapPos;
%}

%template(MapPosVector) std::vector<renvinor::MapPos>;
