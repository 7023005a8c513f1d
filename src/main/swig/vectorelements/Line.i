%module LineModule

%include "common.i"
%import "geometry/LineGeometry.i"
%import "styles/LineStyle.i"
%import "wrappedcommons/MapPosVector.i"
%import "vectorelements/VectorElement.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.geometry.LineGeometry;
import com.renvinor.styles.LineStyle;
import com.renvinor.wrappedcommons.MapPosVector;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.geometry.LineGeometry;
import com.renvinor.styles.LineStyle;
import com.renvinor.wrappedcommons.MapPosVector;
%}
%{
#include "vectorelements/Line.h"
#include "geometry/LineGeometry.h"
#include "styles/LineStyle.h"
%}

RENVINOR_SHARED_PTR(renvinor::Line)
%catches(std::invalid_argument) renvinor::Line::Line;
%catches(std::invalid_argument) renvinor::Line::setGeometry;
%catches(std::invalid_argument) renvinor::Line::setStyle;
%include "vectorelements/Line.h"
