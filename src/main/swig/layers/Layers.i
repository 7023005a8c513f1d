%module LayersModule

%include "common.i"
%import "layers/Layer.i"
%import "wrappedcommons/LayerVector.i"
%{
#include "layers/Layers.h"
#include "layers/Layer.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.wrappedcommons.LayerVector;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.wrappedcommons.LayerVector;
%}

/* The layer comes back as its concrete Java class, named by getClassName. */
%typemap(javaout) std::shared_ptr<renvinor::Layer> {
    long cPtr = $jnicall;
    if (cPtr == 0) {
      return null;
    }
    String objClassName = LayerModuleJNI.Layer_getClassName(cPtr, null);
    try {
      Class<?> objClass = Class.forName("com.renvinor.layers." + objClassName);
      java.lang.reflect.Constructor<?> constructor = objClass.getDeclaredConstructor(long.class, boolean.class);
      return (Layer) constructor.newInstance(cPtr, true);
    } catch (Exception e) {
      com.renvinor.utils.Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return null;
  }

%nodefaultctor renvinor::Layers;
%include "layers/Layers.h"
