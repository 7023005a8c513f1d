%module StyleSelectorBuilderModule

%include "common.i"
%import "styles/StyleSelector.i"
%{
#include "styles/StyleSelectorBuilder.h"
%}

%include "styles/StyleSelectorBuilder.h"
