%module MBVectorTileDecoderModule

%include "common.i"
%import "vectortiles/VectorTileDecoder.i"
%import "vectortiles/MBVectorTileStyleSet.i"
%{
#include "vectortiles/MBVectorTileDecoder.h"
%}

RENVINOR_SHARED_PTR(renvinor::MBVectorTileDecoder)
%include "vectortiles/MBVectorTileDecoder.h"
