%module UnsignedCharVectorModule

%include "common.i"

%apply const unsigned char& { unsigned char& };
%template(UnsignedCharVector) std::vector<unsigned char>;
