%module BalloonPopupStyleBuilderModule

%include "common.i"
%import "styles/PopupStyleBuilder.i"
%import "styles/BalloonPopupStyle.i"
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
#include "styles/BalloonPopupStyleBuilder.h"
%}

%include "styles/BalloonPopupStyleBuilder.h"
