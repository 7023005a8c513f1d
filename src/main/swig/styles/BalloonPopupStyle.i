%module BalloonPopupStyleModule

%include "common.i"
%import "graphics/Bitmap.i"
%import "styles/PopupStyle.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;
%}
%{
#include "graphics/Bitmap.h"
#include "styles/BalloonPopupStyle.h"
%}

RENVINOR_SHARED_PTR(renvinor::BalloonPopupStyle)

%include "styles/BalloonPopupStyle.h"
