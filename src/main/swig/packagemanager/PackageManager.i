%module(directors="1") PackageManagerModule

%include "common.i"
%import "packagemanager/PackageStatus.i"
%import "packagemanager/PackageMetaInfo.i"
%import "packagemanager/PackageInfo.i"
%import "packagemanager/PackageManagerListener.i"
%import "wrappedcommons/PackageInfoVector.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.wrappedcommons.PackageInfoVector;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.wrappedcommons.PackageInfoVector;
%}
%{
#include "packagemanager/PackageManager.h"
%}

// The listener is handed back as the Java object that was set (null for a listener made in C++).
%typemap(jni) std::shared_ptr<renvinor::PackageManagerListener> getPackageManagerListener "jobject"
%typemap(jtype) std::shared_ptr<renvinor::PackageManagerListener> getPackageManagerListener "PackageManagerListener"
%typemap(jstype) std::shared_ptr<renvinor::PackageManagerListener> getPackageManagerListener "PackageManagerListener"
%typemap(javaout) std::shared_ptr<renvinor::PackageManagerListener> getPackageManagerListener {
    return $jnicall;
  }
%typemap(out) std::shared_ptr<renvinor::PackageManagerListener> getPackageManagerListener %{
  {
    Swig::Director* director = dynamic_cast<Swig::Director*>($1.get());
    $result = director ? director->swig_get_self(jenv) : 0;
  }
%}

RENVINOR_SHARED_PTR(renvinor::PackageManager)
%newobject renvinor::PackageManager::getLocalPackageStatus;
%include "packagemanager/PackageManager.h"
