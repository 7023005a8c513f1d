%module MapTileModule

%include "common.i"

%{
#include "core/MapTile.h"
%}

RENVINOR_EQUALS(renvinor::MapTile)
%include "core/MapTile.h"
