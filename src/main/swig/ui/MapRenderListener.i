%module(directors="1") MapRenderListenerModule

%include "common.i"
%import "graphics/Bitmap.i"
%{
#include "ui/MapRenderListener.h"
#include "graphics/Bitmap.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Bitmap;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Bitmap;
%}

RENVINOR_JAVAPACKAGE(renvinor::Bitmap, "com.renvinor.graphics")
RENVINOR_SHARED_PTR(renvinor::MapRenderListener)
%feature("director") renvinor::MapRenderListener;
%include "ui/MapRenderListener.h"
