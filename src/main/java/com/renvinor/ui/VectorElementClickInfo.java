/*
 * Wraps a native record of a click on one vector element. It reads the click position, the
 * element's own click position, the distance, the order and the element itself through native
 * calls. The Java object holds a native address and an ownership flag. delete frees native memory
 * only when the flag is set, and finalize calls delete.
 */
package com.renvinor.ui;

import com.renvinor.core.MapPos;
import com.renvinor.utils.Log;
import com.renvinor.vectorelements.VectorElement;
import com.renvinor.vectorelements.VectorElementModuleJNI;

import java.lang.reflect.Constructor;

public class VectorElementClickInfo {
  /**
   * Native address; zero marks a released or null wrapper.
   */
  private long swigCPtr;
  
  /**
   * True when this wrapper frees the native object on delete.
   */
  protected boolean swigCMemOwn;

  public VectorElementClickInfo(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  
  public static long getCPtr(VectorElementClickInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the flag and then zeroing the pointer means a repeated call, such as finalize
      // after an explicit delete, does nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementClickInfoModuleJNI.delete_VectorElementClickInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Two wrappers are equal when they hold the same native address, whatever their ownership flags.
   */
  public boolean equals(Object obj) {
      if (obj instanceof VectorElementClickInfo) {
        return ((VectorElementClickInfo) obj).swigCPtr == swigCPtr;
      }
      else {
        return false;
      }
  }

  public int hashCode() {
    // The cast keeps only the low 32 bits of the address, so equal wrappers still hash alike.
    return (int) swigCPtr;
  }

  public MapPos getClickPos() {
    return new MapPos(VectorElementClickInfoModuleJNI.VectorElementClickInfo_getClickPos(swigCPtr, this), true);
  }

  public MapPos getElementClickPos() {
    return new MapPos(VectorElementClickInfoModuleJNI.VectorElementClickInfo_getElementClickPos(swigCPtr, this), true);
  }

  public double getDistance() {
    return VectorElementClickInfoModuleJNI.VectorElementClickInfo_getDistance(swigCPtr, this);
  }

  public long getOrder() {
    return VectorElementClickInfoModuleJNI.VectorElementClickInfo_getOrder(swigCPtr, this);
  }

  /**
   * Returns null when the native side has no element. Otherwise it builds the Java subclass named
   * by the native class name, through reflection.
   */
  public VectorElement getVectorElement() {
    long cPtr = VectorElementClickInfoModuleJNI.VectorElementClickInfo_getVectorElement(swigCPtr, this);
    if (cPtr == 0) {
        return null;
    }
    // The native class name picks the Java subclass, so names must match a class in
    // com.renvinor.vectorelements exactly.
    final String objClassName = VectorElementModuleJNI.VectorElement_getClassName(cPtr, null);
    VectorElement objInstance = null;
    try {
		Class<?> objClass = java.lang.Class.forName("com.renvinor.vectorelements." + objClassName);
 
		//Call the constructor with parameters which are generally needed of each subclass.
		Class<?>[] argTypes = { Long.TYPE, boolean.class };
		// The true second argument is passed as the ownership flag, in the same position the
		// wrapper constructors here use.
		Object[] args = { cPtr, true };
		Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
		objInstance = (VectorElement)constructor.newInstance(args);
	} catch (Exception e) {
		// Any lookup or construction failure is logged, and the method returns null.
		Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
	}
	return objInstance;
  }

}
