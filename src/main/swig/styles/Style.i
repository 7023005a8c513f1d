%module StyleModule

%include "common.i"
%import "graphics/Color.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.graphics.Color;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.graphics.Color;
%}
%{
#include "styles/Style.h"
%}

RENVINOR_SHARED_PTR(renvinor::Style)

/* A Style result is made as the concrete class that getClassName names. */
%typemap(javaout) std::shared_ptr<renvinor::Style> {
    long cPtr = $jnicall;
    if (cPtr == 0) {
      return null;
    }
    String objClassName = com.renvinor.styles.StyleModuleJNI.Style_getClassName(cPtr, null);
    try {
      Class<?> objClass = Class.forName("com.renvinor.styles." + objClassName);
      return (com.renvinor.styles.Style) objClass.getDeclaredConstructor(long.class, boolean.class).newInstance(cPtr, true);
    } catch (Exception ex) {
      com.renvinor.utils.Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + ex.getMessage());
      return null;
    }
  }

%include "styles/Style.h"
