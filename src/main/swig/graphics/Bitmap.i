%module BitmapModule

%include "common.i"
%import "wrappedcommons/UnsignedCharVector.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.wrappedcommons.UnsignedCharVector;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.wrappedcommons.UnsignedCharVector;
%}

%{
#include "graphics/Bitmap.h"
%}

%javaconst(0);
RENVINOR_SHARED_PTR(renvinor::Bitmap)
RENVINOR_POINTER_EQUALS(renvinor::Bitmap)
%include "graphics/Bitmap.h"
