%module(directors="1") BitmapOverlayRasterTileDataSourceModule

%include "common.i"
%import "core/MapTile.i"
%import "core/TileData.i"
%import "graphics/Bitmap.i"
%import "projections/Projection.i"
%import "wrappedcommons/MapPosVector.i"
%import "wrappedcommons/ScreenPosVector.i"
%import "datasources/TileDataSource.i"

RENVINOR_JAVAPACKAGE(renvinor::MapTile, "com.renvinor.core")
RENVINOR_JAVAPACKAGE(renvinor::TileData, "com.renvinor.core")

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.graphics.Bitmap;
import com.renvinor.projections.Projection;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.ScreenPosVector;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.graphics.Bitmap;
import com.renvinor.projections.Projection;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.ScreenPosVector;
%}

%{
#include "datasources/BitmapOverlayRasterTileDataSource.h"
#include "graphics/Bitmap.h"
#include "projections/Projection.h"
%}

RENVINOR_SHARED_PTR(renvinor::BitmapOverlayRasterTileDataSource)
%feature("director") renvinor::BitmapOverlayRasterTileDataSource;
%include "datasources/BitmapOverlayRasterTileDataSource.h"
