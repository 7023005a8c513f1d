%module LabelModule

%include "common.i"
%import "graphics/Bitmap.i"
%import "vectorelements/Billboard.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Bitmap;
%}
%{
#include "vectorelements/Label.h"
#include "graphics/Bitmap.h"
%}

RENVINOR_SHARED_PTR(renvinor::Label)
%include "vectorelements/Label.h"
