%module MapEnvelopeModule

%include "common.i"
%import "core/MapBounds.i"
%{
#include "core/MapEnvelope.h"
%}


%include "core/MapEnvelope.h"
