/*
 * Java handle for a native geometry simplifier, holding the native pointer and whether this handle
 * owns it. Each method forwards the pointer together with this to GeometrySimplifierModuleJNI.
 * Equality and hash code come from the raw pointer native reports, so two handles to one native
 * object match. delete frees owned memory at most once and zeroes the pointer, and finalize calls
 * it as a fallback.
 */
package com.renvinor.geometry;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class GeometrySimplifier {
  private long swigCPtr;
  /**
   * True when this handle must free the native object; it is protected so subclass delete methods
   * can read it.
   */
  protected boolean swigCMemOwn;

  public GeometrySimplifier(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeometrySimplifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the free, so a second delete cannot free the same object
        // again.
        swigCMemOwn = false;
        GeometrySimplifierModuleJNI.delete_GeometrySimplifier(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof GeometrySimplifier)
      equal = GeometrySimplifierModuleJNI.GeometrySimplifier_getRawPtr(((GeometrySimplifier)obj).swigCPtr, (GeometrySimplifier)obj) == GeometrySimplifierModuleJNI.GeometrySimplifier_getRawPtr(swigCPtr, this);
    return equal;
  }

  public int hashCode() {
    // Keeps the low 32 bits of the raw pointer; handles that are equal get the same value because
    // both come from getRawPtr.
    return (int)GeometrySimplifierModuleJNI.GeometrySimplifier_getRawPtr(swigCPtr, this);
  }

  /**
   * Comes from native, not from the Java class of this handle.
   */
  public String getClassName() {
    return GeometrySimplifierModuleJNI.GeometrySimplifier_getClassName(swigCPtr, this);
  }

  /**
   * The class named by native is looked up in com.renvinor.geometry and must have a (long, boolean)
   * constructor. Any reflective failure is logged and yields null.
   */
  public Geometry simplify(Geometry geom, float tolerance) {{long cPtr = GeometrySimplifierModuleJNI.GeometrySimplifier_simplify(swigCPtr, this, Geometry.getCPtr(geom), geom, tolerance); if (cPtr == 0) { return null; } final String objClassName = GeometryModuleJNI.Geometry_getClassName(cPtr, null); Geometry objInstance = null; try {Class<?> objClass = Class.forName("com.renvinor.geometry." + objClassName); Class<?>[] argTypes = new Class[] { long.class, boolean.class }; Object[] args  = new Object[] { Long.valueOf(cPtr), Boolean.valueOf(true) }; Constructor<?> objConstructor = objClass.getDeclaredConstructor(argTypes); objInstance = (Geometry)objConstructor.newInstance(args); } catch (Exception ex) { Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + ex.getMessage()); } return objInstance;} }
}
