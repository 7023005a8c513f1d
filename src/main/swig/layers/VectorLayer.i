%module(directors="1") VectorLayerModule

%include "common.i"
%import "layers/Layer.i"
%import "datasources/VectorDataSource.i"
%{
#include "layers/VectorLayer.h"
#include "datasources/VectorDataSource.h"
%}

%typemap(javaimports) SWIGTYPE %{
import com.renvinor.datasources.VectorDataSource;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.datasources.VectorDataSource;
%}

/* Data sources are made in Java (directors): the Java object itself comes back. */
%typemap(jni) std::shared_ptr<renvinor::VectorDataSource> getDataSource "jobject"
%typemap(jtype) std::shared_ptr<renvinor::VectorDataSource> getDataSource "VectorDataSource"
%typemap(jstype) std::shared_ptr<renvinor::VectorDataSource> getDataSource "VectorDataSource"
%typemap(javaout) std::shared_ptr<renvinor::VectorDataSource> getDataSource {
    return $jnicall;
  }
%typemap(out) std::shared_ptr<renvinor::VectorDataSource> getDataSource {
  Swig::Director* director = dynamic_cast<Swig::Director*>($1.get());
  $result = director ? director->swig_get_self(jenv) : 0;
}

RENVINOR_SHARED_PTR(renvinor::VectorLayer)
%catches(std::invalid_argument) renvinor::VectorLayer::VectorLayer;
%include "layers/VectorLayer.h"
