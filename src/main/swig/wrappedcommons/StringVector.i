%module StringVectorModule

%include "common.i"

%apply const std::string& { std::string& };
%template(StringVector) std::vector<std::string>;
