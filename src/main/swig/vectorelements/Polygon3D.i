%module Polygon3DModule

%include "common.i"
%import "geometry/PolygonGeometry.i"
%import "styles/Polygon3DStyle.i"
%import "wrappedcommons/MapPosVectorVector.i"
%import "vectorelements/VectorElement.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.geometry.PolygonGeometry;
import com.renvinor.styles.Polygon3DStyle;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.geometry.PolygonGeometry;
import com.renvinor.styles.Polygon3DStyle;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;
%}
%{
#include "vectorelements/Polygon3D.h"
#include "geometry/PolygonGeometry.h"
#include "styles/Polygon3DStyle.h"
%}

RENVINOR_SHARED_PTR(renvinor::Polygon3D)
%catches(std::invalid_argument) renvinor::Polygon3D::Polygon3D;
%catches(std::invalid_argument) renvinor::Polygon3D::setGeometry;
%catches(std::invalid_argument) renvinor::Polygon3D::setStyle;
%include "vectorelements/Polygon3D.h"
