%module BillboardModule

%include "common.i"
%import "core/MapPos.i"
%import "vectorelements/VectorElement.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
%}
%{
#include "vectorelements/Billboard.h"
#include "geometry/Geometry.h"
%}

RENVINOR_SHARED_PTR(renvinor::Billboard)
%catches(std::invalid_argument) renvinor::Billboard::setBaseBillboard;
%catches(std::invalid_argument) renvinor::Billboard::setGeometry;
%include "vectorelements/Billboard.h"
