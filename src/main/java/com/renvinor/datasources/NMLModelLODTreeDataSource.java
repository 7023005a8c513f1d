/*
 * A Java wrapper over a native NMLModelLODTreeDataSource handle that exposes only the projection
 * and lifetime control. It has no parent wrapper, director or ownership switching. delete frees
 * the native object only when swigCMemOwn is set, and finalize calls delete.
 */
package com.renvinor.datasources;

import com.renvinor.projections.Projection;
import com.renvinor.projections.ProjectionModuleJNI;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class NMLModelLODTreeDataSource {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public NMLModelLODTreeDataSource(long cPtr, boolean cMemoryOwn) {
    // The flag records whether this wrapper must free the native object.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NMLModelLODTreeDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before freeing, so a later delete or finalize skips the native call.
        swigCMemOwn = false;
        NMLModelLODTreeDataSourceModuleJNI.delete_NMLModelLODTreeDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Projection getProjection() {
    long cPtr = NMLModelLODTreeDataSourceModuleJNI.NMLModelLODTreeDataSource_getProjection(swigCPtr, this);
    // A zero handle means there is no projection, and null is returned.
    if(cPtr == 0 ) return null;
    String objClassName = ProjectionModuleJNI.Projection_getClassName(cPtr, null);
    Projection objInstance = null;
    try {
      // The class is looked up by the name the native projection reports, inside
      // com.renvinor.projections.
      Class<?> objClass = Class.forName("com.renvinor.projections."+objClassName);
      Class<?>[] argTypes = new Class<?>[]{long.class, boolean.class};
      // The true flag gives the new wrapper ownership of its native reference.
      Object[] args = new Object[]{cPtr, true};
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (Projection)constructor.newInstance(args);
   } catch (Exception e) {
      // Failure is logged and null is returned.
      Log.error("Renvinor SDK: Could not instantiate class: "+objClassName+" error: "+e.getMessage());
   }
    return objInstance;
  }

}
