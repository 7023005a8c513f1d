%module VectorElementsClickInfoModule

%include "common.i"
%import "ui/MapClickInfo.i"
%import "wrappedcommons/VectorElementClickInfoVector.i"
%{
#include "ui/VectorElementsClickInfo.h"
%}

%pragma(java) jniclassimports=%{
import com.renvinor.wrappedcommons.VectorElementClickInfoVector;
%}

RENVINOR_SHARED_PTR(renvinor::VectorElementsClickInfo)
%include "ui/VectorElementsClickInfo.h"
