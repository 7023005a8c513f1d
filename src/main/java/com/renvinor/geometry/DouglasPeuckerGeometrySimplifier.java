/*
 * Wraps a native simplifier as a GeometrySimplifier subclass, keeping its own native pointer next
 * to the upcast pointer the base class holds. Building from a tolerance creates a native object
 * this handle owns. simplify hands this pointer and the geometry to native, then wraps the
 * returned native geometry in the Java class whose name native reports. delete releases this
 * class's pointer before the base class's, and finalize calls it as a fallback.
 */
package com.renvinor.geometry;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class DouglasPeuckerGeometrySimplifier extends GeometrySimplifier {
  /**
   * Pointer as this subclass knows it, kept apart from the upcast value stored in the base class;
   * zero after delete.
   */
  private long swigCPtr;

  public DouglasPeuckerGeometrySimplifier(long cPtr, boolean cMemoryOwn) {
    // The upcast has to be computed inside the super call because Java runs super before any other
    // statement; the ownership flag lives in the base class and covers both pointers.
    super(DouglasPeuckerGeometrySimplifierModuleJNI.DouglasPeuckerGeometrySimplifier_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DouglasPeuckerGeometrySimplifier obj) {
    // A null handle yields 0, which is what native receives for a missing object.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    // Covers handles that are never deleted explicitly; the zero checks in delete make any later
    // call do nothing.
    delete();
  }

  /**
   * Frees the native object once, and only if owned. super.delete then frees the upcast pointer,
   * which is a separate native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        DouglasPeuckerGeometrySimplifierModuleJNI.delete_DouglasPeuckerGeometrySimplifier(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when swigCPtr was already zero, so the base pointer is still freed if owned, or
    // just cleared.
    super.delete();
  }

  public DouglasPeuckerGeometrySimplifier(float tolerance) {
    // Passing true makes this handle the owner, so delete frees the new native object.
    this(DouglasPeuckerGeometrySimplifierModuleJNI.new_DouglasPeuckerGeometrySimplifier(tolerance), true);
  }

  /**
   * Goes through this subclass's pointer, not the base one. A zero result gives null. Otherwise,
   * if native names the class X, com.renvinor.geometry.X is built with (cPtr, true), so the new
   * Java object owns the result. Any reflective failure is logged and null is returned.
   */
  public Geometry simplify(Geometry geom, float tolerance) {{long cPtr = DouglasPeuckerGeometrySimplifierModuleJNI.DouglasPeuckerGeometrySimplifier_simplify(swigCPtr, this, Geometry.getCPtr(geom), geom, tolerance); if (cPtr == 0) { return null; } final String objClassName = GeometryModuleJNI.Geometry_getClassName(cPtr, null); Geometry objInstance = null; try {Class<?> objClass = Class.forName("com.renvinor.geometry." + objClassName); Class<?>[] argTypes = new Class[] { long.class, boolean.class }; Object[] args  = new Object[] { Long.valueOf(cPtr), Boolean.valueOf(true) }; Constructor<?> objConstructor = objClass.getDeclaredConstructor(argTypes); objInstance = (Geometry)objConstructor.newInstance(args); } catch (Exception ex) { Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + ex.getMessage()); } return objInstance;} }
}
