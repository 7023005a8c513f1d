%module NMLModelModule

%include "common.i"
%import "core/MapPos.i"
%import "core/MapVec.i"
%import "wrappedcommons/UnsignedCharVector.i"
%import "vectorelements/VectorElement.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.core.MapVec;
import com.renvinor.geometry.Geometry;
import com.renvinor.wrappedcommons.UnsignedCharVector;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.MapPos;
import com.renvinor.core.MapVec;
import com.renvinor.geometry.Geometry;
import com.renvinor.wrappedcommons.UnsignedCharVector;
%}
%{
#include "vectorelements/NMLModel.h"
#include "geometry/Geometry.h"
%}

RENVINOR_SHARED_PTR(renvinor::NMLModel)
%catches(std::invalid_argument) renvinor::NMLModel::NMLModel;
%catches(std::invalid_argument) renvinor::NMLModel::setGeometry;
%include "vectorelements/NMLModel.h"
