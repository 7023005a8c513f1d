%module StringMapModule

%include "common.i"

%template(StringMap) std::map<std::string, std::string>;
