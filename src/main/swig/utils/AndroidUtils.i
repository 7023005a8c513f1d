%module AndroidUtilsModule

%include "common.i"

%{
#include "utils/AndroidUtils.h"
%}

/* attachJVM takes any Java object and keeps the VM of the calling thread's environment. */
%typemap(jni) JNIEnv* jenv "jobject"
%typemap(jtype) JNIEnv* jenv "Object"
%typemap(jstype) JNIEnv* jenv "Object"
%typemap(javain) JNIEnv* jenv "$javainput"
%typemap(in) JNIEnv* jenv %{ $1 = jenv; %}

%typemap(jtype) jobject context "android.content.Context"
%typemap(jstype) jobject context "android.content.Context"

%include "utils/AndroidUtils.h"
