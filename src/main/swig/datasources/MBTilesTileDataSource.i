%module(directors="1") MBTilesTileDataSourceModule

%include "common.i"
%import "core/MapTile.i"
%import "core/TileData.i"
%import "wrappedcommons/StringMap.i"
%import "datasources/TileDataSource.i"

RENVINOR_JAVAPACKAGE(renvinor::MapTile, "com.renvinor.core")
RENVINOR_JAVAPACKAGE(renvinor::TileData, "com.renvinor.core")

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.wrappedcommons.StringMap;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
%}

%{
#include "datasources/MBTilesTileDataSource.h"
%}

RENVINOR_SHARED_PTR(renvinor::MBTilesTileDataSource)
%feature("director") renvinor::MBTilesTileDataSource;
%include "datasources/MBTilesTileDataSource.h"
