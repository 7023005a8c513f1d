%module MapPosVectorVectorModule

%include "common.i"
%import "wrappedcommons/MapPosVector.i"
%{
#include "core/MapPos.h"
%}

%template(MapPosVectorVector) std::vector<std::vector<renvinor::MapPos> >;
