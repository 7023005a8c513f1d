/*
 * Wraps a native vector of VectorElement objects behind the address in swigCPtr, forwarding calls
 * to static native methods in VectorElementVectorModuleJNI with the same ownership and delete
 * rules as ScreenPosVector. Unlike ScreenPosVector.get, get asks the native element for its class
 * name and reflectively builds the matching subclass wrapper, handing that wrapper the element
 * address.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.utils.Log;
import com.renvinor.vectorelements.VectorElement;
import com.renvinor.vectorelements.VectorElementModuleJNI;

import java.lang.reflect.Constructor;

public class VectorElementVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public VectorElementVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElementVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the address zeroed afterwards, so repeated
   * calls and finalize free the vector at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementVectorModuleJNI.delete_VectorElementVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorElementVector() {
    this(VectorElementVectorModuleJNI.new_VectorElementVector__SWIG_0(), true);
  }

  public VectorElementVector(long n) {
    this(VectorElementVectorModuleJNI.new_VectorElementVector__SWIG_1(n), true);
  }

  public long size() {
    return VectorElementVectorModuleJNI.VectorElementVector_size(swigCPtr, this);
  }

  public long capacity() {
    return VectorElementVectorModuleJNI.VectorElementVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    VectorElementVectorModuleJNI.VectorElementVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return VectorElementVectorModuleJNI.VectorElementVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    VectorElementVectorModuleJNI.VectorElementVector_clear(swigCPtr, this);
  }

  public void add(VectorElement x) {
    // Both add and set pass the element wrapper alongside its native address, as the native
    // declarations require.
    VectorElementVectorModuleJNI.VectorElementVector_add(swigCPtr, this, VectorElement.getCPtr(x), x);
  }

  public VectorElement get(int i) {
    long cPtr = VectorElementVectorModuleJNI.VectorElementVector_get(swigCPtr, this, i);
    // A 0 address means no element, so null is returned without any class lookup.
    if (cPtr == 0)
      return null;

    // Instantiate the concrete wrapper class named by the native object
    String objClassName = VectorElementModuleJNI.VectorElement_getClassName(cPtr, null);
    VectorElement objInstance = null;
    try {
      // The subclass must live in com.renvinor.vectorelements and declare a (long, boolean)
      // constructor; otherwise the error is logged and null is returned.
      Class<?> objClass = Class.forName("com.renvinor.vectorelements." + objClassName);
      // The parameter types must be the primitive long and boolean exactly, since
      // getDeclaredConstructor matches declared types and would not find a constructor for boxed
      // Long or Boolean.
      Class<?>[] argTypes = new Class[2];
      argTypes[0] = long.class;
      argTypes[1] = boolean.class;
      Object[] args = new Object[2];
      args[0] = new Long(cPtr);
      // Passes true as the constructor's boolean, unlike ScreenPosVector.get, which passes false.
      args[1] = new Boolean(true);
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (VectorElement)constructor.newInstance(args);
    }
    catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    } 
    
    return objInstance;
  }

  public void set(int i, VectorElement val) {
    VectorElementVectorModuleJNI.VectorElementVector_set(swigCPtr, this, i, VectorElement.getCPtr(val), val);
  }

}
