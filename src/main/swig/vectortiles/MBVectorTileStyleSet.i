%module MBVectorTileStyleSetModule

%include "common.i"
%import "wrappedcommons/UnsignedCharVector.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.wrappedcommons.UnsignedCharVector;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.wrappedcommons.UnsignedCharVector;
%}
%{
#include "vectortiles/MBVectorTileStyleSet.h"
%}

%catches(std::invalid_argument) renvinor::MBVectorTileStyleSet::MBVectorTileStyleSet;
%include "vectortiles/MBVectorTileStyleSet.h"
