%module StyleSelectorModule

%include "common.i"
%import "styles/Style.i"
%import "wrappedcommons/StringMap.i"
%typemap(javaimports) SWIGTYPE %{
import com.renvinor.wrappedcommons.StringMap;
%}
%pragma(java) jniclassimports=%{
import com.renvinor.wrappedcommons.StringMap;
%}
%{
#include "styles/StyleSelector.h"
%}

RENVINOR_SHARED_PTR(renvinor::StyleSelector)
%nodefaultctor renvinor::StyleSelector;

%include "styles/StyleSelector.h"
