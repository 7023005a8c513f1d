%module(directors="1") LocalVectorDataSourceModule

%include "common.i"
%import "datasources/VectorDataSource.i"
%import "geometry/GeometrySimplifier.i"
%import "vectorelements/VectorElement.i"

RENVINOR_JAVAPACKAGE(renvinor::CullState, "com.renvinor.renderers.components")
RENVINOR_JAVAPACKAGE(std::vector<std::shared_ptr<renvinor::VectorElement> >, "com.renvinor.wrappedcommons")

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.geometry.GeometrySimplifier;
import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import com.renvinor.vectorelements.VectorElement;
import com.renvinor.wrappedcommons.VectorElementVector;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.geometry.GeometrySimplifier;
import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import com.renvinor.vectorelements.VectorElement;
import com.renvinor.wrappedcommons.VectorElementVector;
%}

%{
#include "datasources/LocalVectorDataSource.h"
#include "geometry/GeometrySimplifier.h"
#include "projections/Projection.h"
#include "renderers/components/CullState.h"
#include "vectorelements/VectorElement.h"
%}

RENVINOR_SHARED_PTR(renvinor::LocalVectorDataSource)
%feature("director") renvinor::LocalVectorDataSource;

%include "datasources/LocalVectorDataSource.h"
