%module MapTileQuadTreeNodeModule

%include "common.i"
%{
#include "graphics/MapTileQuadTreeNode.h"
%}

%javaconst(0);
%include "graphics/MapTileQuadTreeNode.h"
