%module BaseMapViewModule

%include "common.i"
%import "core/MapPos.i"
%import "core/MapVec.i"
%import "core/MapBounds.i"
%import "core/ScreenPos.i"
%import "core/ScreenBounds.i"
%import "components/Options.i"
%import "layers/Layers.i"
%import "ui/MapEventListener.i"
%import "ui/RedrawRequestListener.i"
%import "ui/MapRenderListener.i"
%{
#include "ui/BaseMapView.h"
#include "components/Options.h"
#include "layers/Layers.h"
#include "ui/MapEventListener.h"
#include "ui/RedrawRequestListener.h"
#include "ui/MapRenderListener.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.components.Options;
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.core.MapVec;
import com.renvinor.core.ScreenBounds;
import com.renvinor.core.ScreenPos;
import com.renvinor.layers.Layers;
%}

/* The listeners are made in Java (directors): the Java object itself comes back. */
%define RENVINOR_LISTENER_OUT(TYPE, JAVATYPE)
%typemap(jni) std::shared_ptr<TYPE> "jobject"
%typemap(jtype) std::shared_ptr<TYPE> "JAVATYPE"
%typemap(jstype) std::shared_ptr<TYPE> "JAVATYPE"
%typemap(javaout) std::shared_ptr<TYPE> {
    return $jnicall;
  }
%typemap(out) std::shared_ptr<TYPE> {
  Swig::Director* director = dynamic_cast<Swig::Director*>($1.get());
  $result = director ? director->swig_get_self(jenv) : 0;
}
%enddef
RENVINOR_LISTENER_OUT(renvinor::MapEventListener, MapEventListener)
RENVINOR_LISTENER_OUT(renvinor::RedrawRequestListener, RedrawRequestListener)

%include "ui/BaseMapView.h"
