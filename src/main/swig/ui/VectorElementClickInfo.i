%module VectorElementClickInfoModule

%include "common.i"
%import "core/MapPos.i"
%import "vectorelements/VectorElement.i"
%{
#include "ui/VectorElementClickInfo.h"
#include "vectorelements/VectorElement.h"
%}

%pragma(java) jniclassimports=%{
import com.renvinor.core.MapPos;
import com.renvinor.vectorelements.VectorElement;
%}

RENVINOR_SHARED_PTR(renvinor::VectorElementClickInfo)
%include "ui/VectorElementClickInfo.h"
