%module VectorTileDecoderModule

%include "common.i"
%{
#include "vectortiles/VectorTileDecoder.h"
%}

RENVINOR_SHARED_PTR(renvinor::VectorTileDecoder)
%include "vectortiles/VectorTileDecoder.h"
