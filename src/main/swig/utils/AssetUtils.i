%module AssetUtilsModule

%include "common.i"
%import "wrappedcommons/UnsignedCharVector.i"

%{
#include "utils/AssetUtils.h"
%}

%typemap(jtype) jobject androidAssetManager "android.content.res.AssetManager"
%typemap(jstype) jobject androidAssetManager "android.content.res.AssetManager"

%include "utils/AssetUtils.h"
