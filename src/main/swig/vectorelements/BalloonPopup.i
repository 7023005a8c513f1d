%module(directors="1") BalloonPopupModule

%include "common.i"
/* Only drawBitmap is overridable in Java: the inherited virtual methods get no director callback. */
%feature("nodirector") renvinor::VectorElement::getClassName;
%feature("nodirector") renvinor::VectorElement::getBounds;
%feature("nodirector") renvinor::Billboard::getBounds;
%import "core/MapPos.i"
%import "core/ScreenPos.i"
%import "geometry/Geometry.i"
%import "graphics/Bitmap.i"
%import "styles/BalloonPopupStyle.i"
%import "vectorelements/Popup.i"
RENVINOR_JAVAPACKAGE(renvinor::ScreenPos, "com.renvinor.core")
RENVINOR_JAVAPACKAGE(renvinor::Bitmap, "com.renvinor.graphics")
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.styles.BalloonPopupStyle;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.styles.BalloonPopupStyle;
%}
%{
#include "vectorelements/BalloonPopup.h"
#include "geometry/Geometry.h"
#include "graphics/Bitmap.h"
#include "styles/BalloonPopupStyle.h"
%}

RENVINOR_SHARED_PTR(renvinor::BalloonPopup)
%feature("director") renvinor::BalloonPopup;
%catches(std::invalid_argument) renvinor::BalloonPopup::BalloonPopup;
%catches(std::invalid_argument) renvinor::BalloonPopup::setStyle;
%include "vectorelements/BalloonPopup.h"
