%module(directors="1") TileDataSourceModule

%include "common.i"
%import "core/MapTile.i"
%import "core/TileData.i"

RENVINOR_JAVAPACKAGE(renvinor::MapTile, "com.renvinor.core")
RENVINOR_JAVAPACKAGE(renvinor::TileData, "com.renvinor.core")

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
%}

%{
#include "datasources/TileDataSource.h"
%}

RENVINOR_SHARED_PTR(renvinor::TileDataSource)
%feature("director") renvinor::TileDataSource;
%include "datasources/TileDataSource.h"
