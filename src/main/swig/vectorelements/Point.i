%module PointModule

%include "common.i"
%import "core/MapPos.i"
%import "geometry/PointGeometry.i"
%import "styles/PointStyle.i"
%import "vectorelements/VectorElement.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapPos;
import com.renvinor.geometry.PointGeometry;
import com.renvinor.styles.PointStyle;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.MapPos;
import com.renvinor.geometry.PointGeometry;
import com.renvinor.styles.PointStyle;
%}
%{
#include "vectorelements/Point.h"
#include "geometry/PointGeometry.h"
#include "styles/PointStyle.h"
%}

RENVINOR_SHARED_PTR(renvinor::Point)
%catches(std::invalid_argument) renvinor::Point::Point;
%catches(std::invalid_argument) renvinor::Point::setGeometry;
%catches(std::invalid_argument) renvinor::Point::setStyle;
%include "vectorelements/Point.h"
