%module TileDataModule

%include "common.i"
%import "wrappedcommons/UnsignedCharVector.i"
%{
#include "core/TileData.h"
%}

RENVINOR_SHARED_PTR(renvinor::TileData)
%include "core/TileData.h"
