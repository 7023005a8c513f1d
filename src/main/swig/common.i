/*
 * Shared conventions of every module: proxies in the style of the Java classes in src/main/java
 * (public (long, boolean) constructor and static getCPtr), shared_ptr classes in that style,
 * operator renames, and the vector and map templates of the wrappedcommons package.
 */
%include <std_string.i>
%include <std_shared_ptr.i>
%include <stdint.i>
%include <enums.swg>

SWIG_JAVABODY_PROXY(public, public, SWIGTYPE)
SWIG_JAVABODY_TYPEWRAPPER(public, public, public, SWIGTYPE)

%rename(equalsInternal) operator==;
%rename(hashCodeInternal) hash;
%ignore operator!=;
%ignore operator<;
%ignore operator=;
%ignore operator+;
%ignore operator-;
%ignore operator*;
%ignore operator/;
%ignore operator+=;
%ignore operator-=;
%ignore operator*=;
%ignore operator/=;
%ignore operator[];

%{
#include <stdexcept>
#include <memory>
%}

%typemap(throws) std::out_of_range %{
  SWIG_JavaThrowException(jenv, SWIG_JavaIndexOutOfBoundsException, $1.what());
  return $null;
%}
%typemap(throws) std::invalid_argument %{
  SWIG_JavaThrowException(jenv, SWIG_JavaIllegalArgumentException, $1.what());
  return $null;
%}

/* Java equals/hashCode of a value class through its native equalsInternal/hashCodeInternal. */
%define RENVINOR_EQUALS(TYPE)
%typemap(javacode) TYPE %{
  public boolean equals(Object obj) {
    if (obj instanceof $javaclassname) {
      return this.equalsInternal(($javaclassname)obj);
    }
    return false;
  }

  public int hashCode() {
    return this.hashCodeInternal();
  }
%}
%enddef

/* Java equals/hashCode of a shared_ptr class by native pointer, as the Java vector elements do. */
%define RENVINOR_POINTER_EQUALS(TYPE)
%javamethodmodifiers TYPE::getRawPtr "private";
%extend TYPE {
  long long getRawPtr() const { return reinterpret_cast<long long>($self); }
}
%typemap(javacode) TYPE %{
  public boolean equals(Object obj) {
    return (obj instanceof $javaclassname) && (($javaclassname)obj).getRawPtr() == getRawPtr();
  }

  public int hashCode() {
    return (int)getRawPtr();
  }
%}
%enddef

/*
 * Used instead of a bare %shared_ptr(TYPE): the base class keeps a protected swigCMemOwn, derived
 * classes hand cMemoryOwn to their base, and director ownership changes set swigCMemOwn.
 */
%define RENVINOR_SHARED_PTR(TYPE)
%shared_ptr(TYPE)
%typemap(javabody) TYPE %{
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public $javaclassname(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr($javaclassname obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
%}
%typemap(javabody_derived) TYPE %{
  private long swigCPtr;

  public $javaclassname(long cPtr, boolean cMemoryOwn) {
    super($imclassname.$javaclazznameSWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr($javaclassname obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
%}
%typemap(javadestruct, methodname="delete", methodmodifiers="public synchronized") TYPE {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        $jnicall;
      }
      swigCPtr = 0;
    }
  }
%typemap(javadestruct_derived, methodname="delete", methodmodifiers="public synchronized") TYPE {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        $jnicall;
      }
      swigCPtr = 0;
    }
    super.delete();
  }
%typemap(directordisconnect, methodname="swigDirectorDisconnect") TYPE %{
  protected void $methodname() {
    swigCMemOwn = false;
    $jnicall;
  }
%}
%typemap(directorowner_release, methodname="swigReleaseOwnership") TYPE %{
  public void $methodname() {
    swigCMemOwn = false;
    $jnicall;
  }
%}
%typemap(directorowner_take, methodname="swigTakeOwnership") TYPE %{
  public void $methodname() {
    swigCMemOwn = true;
    $jnicall;
  }
%}
%enddef

/*
 * std::vector as the wrappedcommons classes expose it: size capacity reserve isEmpty clear add get
 * set. get returns a reference into the vector; out-of-range indexes throw
 * IndexOutOfBoundsException.
 */
%{
#include <vector>
#include <map>
#include <string>
%}
%catches(std::out_of_range) std::vector::get;
%catches(std::out_of_range) std::vector::set;
%catches(std::out_of_range) std::map::get;
namespace std {
  template<class T> class vector {
  public:
    typedef size_t size_type;
    vector();
    vector(size_type n);
    size_type size() const;
    size_type capacity() const;
    void reserve(size_type n);
    %rename(isEmpty) empty;
    bool empty() const;
    void clear();
    %rename(add) push_back;
    void push_back(const T& x);
    %extend {
      T& get(int i) {
        if (i < 0 || i >= (int) $self->size()) {
          throw std::out_of_range("vector index out of range");
        }
        return (*$self)[i];
      }
      void set(int i, const T& val) {
        if (i < 0 || i >= (int) $self->size()) {
          throw std::out_of_range("vector index out of range");
        }
        (*$self)[i] = val;
      }
    }
  };

  template<class K, class V> class map {
  public:
    typedef size_t size_type;
    map();
    size_type size() const;
    %rename(isEmpty) empty;
    bool empty() const;
    void clear();
    %extend {
      const V& get(const K& key) {
        std::map<K, V>::iterator it = $self->find(key);
        if (it == $self->end()) {
          throw std::out_of_range("key not found");
        }
        return it->second;
      }
      void set(const K& key, const V& value) {
        (*$self)[key] = value;
      }
      bool has_key(const K& key) {
        return $self->find(key) != $self->end();
      }
    }
  };
}

/*
 * A byte vector that may be absent (AssetUtils::loadBytes, Bitmap::compressTo*): Java gets an owned
 * UnsignedCharVector copy, or null.
 */
%typemap(jni) std::shared_ptr<std::vector<unsigned char> > "jlong"
%typemap(jtype) std::shared_ptr<std::vector<unsigned char> > "long"
%typemap(jstype) std::shared_ptr<std::vector<unsigned char> > "com.renvinor.wrappedcommons.UnsignedCharVector"
%typemap(out) std::shared_ptr<std::vector<unsigned char> > %{{
  const std::shared_ptr<std::vector<unsigned char> >& bytes = $1;
  *(std::vector<unsigned char>**)&$result = bytes ? new std::vector<unsigned char>(*bytes) : 0;
}%}
%typemap(javaout) std::shared_ptr<std::vector<unsigned char> > {
    long cPtr = $jnicall;
    return (cPtr == 0) ? null : new com.renvinor.wrappedcommons.UnsignedCharVector(cPtr, true);
  }

/*
 * Director method descriptors name a type of an %import-ed module by the current module's package
 * unless told its own: use after the %import of a type from another package that a director
 * method takes or returns.
 */
%define RENVINOR_JAVAPACKAGE(TYPE, PACKAGE)
%typemap(javapackage) TYPE, TYPE *, TYPE &, const TYPE &, std::shared_ptr<TYPE>, const std::shared_ptr<TYPE> & PACKAGE
%enddef
