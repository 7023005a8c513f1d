%module BitmapUtilsModule

%include "common.i"
%import "graphics/Bitmap.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Bitmap;
%}

%{
#include "utils/BitmapUtils.h"
%}

%typemap(jtype) jobject androidBitmap, jobject createAndroidBitmapFromBitmap "android.graphics.Bitmap"
%typemap(jstype) jobject androidBitmap, jobject createAndroidBitmapFromBitmap "android.graphics.Bitmap"

%include "utils/BitmapUtils.h"
