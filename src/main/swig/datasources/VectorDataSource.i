%module(directors="1") VectorDataSourceModule

%include "common.i"
%import "projections/Projection.i"
%import "renderers/components/CullState.i"
%import "wrappedcommons/VectorElementVector.i"

RENVINOR_JAVAPACKAGE(renvinor::CullState, "com.renvinor.renderers.components")
RENVINOR_JAVAPACKAGE(std::vector<std::shared_ptr<renvinor::VectorElement> >, "com.renvinor.wrappedcommons")

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import com.renvinor.wrappedcommons.VectorElementVector;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import com.renvinor.wrappedcommons.VectorElementVector;
%}

%{
#include "datasources/VectorDataSource.h"
#include "projections/Projection.h"
#include "renderers/components/CullState.h"
#include "vectorelements/VectorElement.h"
%}

RENVINOR_SHARED_PTR(renvinor::VectorDataSource)
%feature("director") renvinor::VectorDataSource;

%include "datasources/VectorDataSource.h"
