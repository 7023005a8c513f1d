%module NMLModelLODTreeDataSourceModule

%include "common.i"
%import "projections/Projection.i"

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.projections.Projection;
%}

%{
#include "datasources/NMLModelLODTreeDataSource.h"
#include "projections/Projection.h"
%}

RENVINOR_SHARED_PTR(renvinor::NMLModelLODTreeDataSource)

%include "datasources/NMLModelLODTreeDataSource.h"
