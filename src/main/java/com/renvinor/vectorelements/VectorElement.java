/*
 * Base wrapper for native vector elements. It holds a native pointer and an ownership flag that
 * subclasses also check in their own delete, and it provides shared accessors for id, bounds,
 * visibility, metadata and geometry. Equality and hashing use the native raw address. getGeometry
 * chooses the Java geometry class at run time from the native class name, using reflection.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapBounds;
import com.renvinor.geometry.Geometry;
import com.renvinor.geometry.GeometryModuleJNI;
import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.StringMap;

import java.lang.reflect.Constructor;

public class VectorElement {
  private long swigCPtr;
  /**
   * Whether this wrapper frees the native object. It is protected so subclass delete methods check
   * the same flag, and delete clears it before the native free so no later call frees again.
   */
  protected boolean swigCMemOwn;
  
  public VectorElement(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(VectorElement obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so that a finalizer and an explicit call cannot both pass the zero check and free
   * at the same time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementModuleJNI.delete_VectorElement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Equality is by the native element's address, so two wrappers of the same element are equal,
   * and all deleted handles (address zero) compare equal.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof VectorElement)
      equal = VectorElementModuleJNI.VectorElement_getRawPtr(((VectorElement)obj).swigCPtr, (VectorElement)obj) == VectorElementModuleJNI.VectorElement_getRawPtr(swigCPtr, this);
    return equal;
  }
  
  public int hashCode() {
    // Truncates the address to its low 32 bits, which stays consistent with equals.
    return (int)VectorElementModuleJNI.VectorElement_getRawPtr(swigCPtr, this);
  }

  
  public String getClassName() {
    return VectorElementModuleJNI.VectorElement_getClassName(swigCPtr, this);
  }

  public MapBounds getBounds() {
    return new MapBounds(VectorElementModuleJNI.VectorElement_getBounds(swigCPtr, this), true);
  }

  public Geometry getGeometry() {
    long cPtr = VectorElementModuleJNI.VectorElement_getGeometry(swigCPtr, this);
    if (cPtr == 0) {   
      return null;
    }
    // The class name is read through the geometry module with a null wrapper argument, because no
    // Java wrapper exists yet for this pointer.
    String objClassName = GeometryModuleJNI.Geometry_getClassName(cPtr, null);  
    Geometry objInstance = null;
    
    try {
      // A native class name N resolves to com.renvinor.geometry.N, which must declare a (long,
      // boolean) constructor; the instance is built with ownership set to true.
      Class<?> objClass = Class.forName("com.renvinor.geometry." + objClassName);
      Class<?>[] argTypes = new Class[]{Long.TYPE, boolean.class};
      Object[] args = new Object[]{cPtr, true};
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (Geometry)constructor.newInstance(args);
    } catch (Exception e) {
     // Any failure, such as an unknown class or a missing constructor, is logged, and the method
     // returns null instead of throwing.
     Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " +e.getMessage());
    }
 
    return objInstance;
  }

  public long getId() {
    return VectorElementModuleJNI.VectorElement_getId(swigCPtr, this);
  }

  public void setId(long id) {
    VectorElementModuleJNI.VectorElement_setId(swigCPtr, this, id);
  }

  public StringMap getMetaData() {
    // An owned copy of the map, valid after this element is freed.
    return new StringMap(VectorElementModuleJNI.VectorElement_getMetaData(swigCPtr, this), true);
  }

  public void setMetaData(StringMap metaData) {
    VectorElementModuleJNI.VectorElement_setMetaData(swigCPtr, this, StringMap.getCPtr(metaData), metaData);
  }

  public String getMetaDataElement(String name) {
    return VectorElementModuleJNI.VectorElement_getMetaDataElement(swigCPtr, this, name);
  }

  public void setMetaDataElement(String name, String value) {
    VectorElementModuleJNI.VectorElement_setMetaDataElement(swigCPtr, this, name, value);
  }

  public boolean isVisible() {
    return VectorElementModuleJNI.VectorElement_isVisible(swigCPtr, this);
  }

  public void setVisible(boolean visible) {
    VectorElementModuleJNI.VectorElement_setVisible(swigCPtr, this, visible);
  }

  public void notifyElementChanged() {
    VectorElementModuleJNI.VectorElement_notifyElementChanged(swigCPtr, this);
  }

}
