%module(directors="1") PackageManagerTileDataSourceModule

%include "common.i"
%import "core/MapTile.i"
%import "core/TileData.i"
%import "datasources/TileDataSource.i"
%import "packagemanager/PackageManager.i"

RENVINOR_JAVAPACKAGE(renvinor::MapTile, "com.renvinor.core")
RENVINOR_JAVAPACKAGE(renvinor::TileData, "com.renvinor.core")

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.packagemanager.PackageManager;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.packagemanager.PackageManager;
%}

%{
#include "datasources/PackageManagerTileDataSource.h"
%}

RENVINOR_SHARED_PTR(renvinor::PackageManagerTileDataSource)
%feature("director") renvinor::PackageManagerTileDataSource;
%include "datasources/PackageManagerTileDataSource.h"
