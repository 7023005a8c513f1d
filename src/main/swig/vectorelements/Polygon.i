%module PolygonModule

%include "common.i"
%import "geometry/PolygonGeometry.i"
%import "styles/PolygonStyle.i"
%import "wrappedcommons/MapPosVectorVector.i"
%import "vectorelements/VectorElement.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.geometry.PolygonGeometry;
import com.renvinor.styles.PolygonStyle;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.geometry.PolygonGeometry;
import com.renvinor.styles.PolygonStyle;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;
%}
%{
#include "vectorelements/Polygon.h"
#include "geometry/PolygonGeometry.h"
#include "styles/PolygonStyle.h"
%}

RENVINOR_SHARED_PTR(renvinor::Polygon)
%catches(std::invalid_argument) renvinor::Polygon::Polygon;
%catches(std::invalid_argument) renvinor::Polygon::setGeometry;
%catches(std::invalid_argument) renvinor::Polygon::setStyle;
%include "vectorelements/Polygon.h"
