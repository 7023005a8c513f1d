%module LayerVectorModule

%include "common.i"
%import "layers/Layer.i"
%{
#include "layers/Layer.h"
%}

%template(LayerVector) std::vector<std::shared_ptr<renvinor::Layer> >;
