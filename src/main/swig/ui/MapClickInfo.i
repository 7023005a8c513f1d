%module MapClickInfoModule

%include "common.i"
%import "core/MapPos.i"
%{
#include "ui/MapClickInfo.h"
%}

%pragma(java) jniclassimports=%{
import com.renvinor.core.MapPos;
%}

RENVINOR_SHARED_PTR(renvinor::MapClickInfo)
%include "ui/MapClickInfo.h"
