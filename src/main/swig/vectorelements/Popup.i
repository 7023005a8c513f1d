%module(directors="1") PopupModule

%include "common.i"
/* Only drawBitmap is overridable in Java: the inherited virtual methods get no director callback. */
%feature("nodirector") renvinor::VectorElement::getClassName;
%feature("nodirector") renvinor::VectorElement::getBounds;
%feature("nodirector") renvinor::Billboard::getBounds;
%import "core/ScreenPos.i"
%import "graphics/Bitmap.i"
%import "styles/PopupStyle.i"
%import "vectorelements/Billboard.i"
RENVINOR_JAVAPACKAGE(renvinor::ScreenPos, "com.renvinor.core")
RENVINOR_JAVAPACKAGE(renvinor::Bitmap, "com.renvinor.graphics")
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.styles.PopupStyle;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.styles.PopupStyle;
%}
%{
#include "vectorelements/Popup.h"
#include "graphics/Bitmap.h"
#include "styles/PopupStyle.h"
%}

/* A PopupStyle result is made as the concrete class that getClassName names. */
%typemap(javaout) std::shared_ptr<renvinor::PopupStyle> {
    long cPtr = $jnicall;
    if (cPtr == 0) {
      return null;
    }
    String objClassName = com.renvinor.styles.StyleModuleJNI.Style_getClassName(cPtr, null);
    try {
      Class<?> objClass = Class.forName("com.renvinor.styles." + objClassName);
      return (PopupStyle) objClass.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, true);
    } catch (Exception ex) {
      com.renvinor.utils.Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + ex.getMessage());
      return null;
    }
  }

RENVINOR_SHARED_PTR(renvinor::Popup)
%feature("director") renvinor::Popup;
%catches(std::invalid_argument) renvinor::Popup::Popup;
%include "vectorelements/Popup.h"
