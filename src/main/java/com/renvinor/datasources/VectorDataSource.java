/*
 * The base wrapper for native vector data sources: it holds the handle and ownership flag that its
 * subclasses share through swigCMemOwn. It provides projection lookup, per-view element loading
 * and change notification, each forwarded through VectorDataSourceModuleJNI. The public
 * constructor creates an owned native object and connects the director, so native code can call
 * Java overrides. delete frees the native object only when owned and zeroes the handle, so
 * repeated calls do nothing.
 */
package com.renvinor.datasources;

import com.renvinor.projections.Projection;
import com.renvinor.projections.ProjectionModuleJNI;
import com.renvinor.renderers.components.CullState;
import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.VectorElementVector;

import java.lang.reflect.Constructor;

public class VectorDataSource {
  private long swigCPtr;
  /**
   * Protected so subclasses can drop ownership before delete.
   */
  protected boolean swigCMemOwn;

  public VectorDataSource(long cPtr, boolean cMemoryOwn) {
    // Subclass constructors pass an upcast handle here.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before freeing, so no later call frees again.
        swigCMemOwn = false;
        VectorDataSourceModuleJNI.delete_VectorDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // With ownership dropped, delete only clears the handle.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Updates the native side, so it and the Java flag agree on who frees the object.
    VectorDataSourceModuleJNI.VectorDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorDataSourceModuleJNI.VectorDataSource_change_ownership(this, swigCPtr, true);
  }

  public VectorDataSource(Projection projection) {
    this(VectorDataSourceModuleJNI.new_VectorDataSource(Projection.getCPtr(projection), projection), true);
    // Needs the swigCPtr set by this(...), so it must come second.
    VectorDataSourceModuleJNI.VectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public Projection getProjection() {
    long cPtr = VectorDataSourceModuleJNI.VectorDataSource_getProjection(swigCPtr, this);
    // A zero handle means no projection, and null is returned.
    if(cPtr == 0 ) return null;
    String objClassName = ProjectionModuleJNI.Projection_getClassName(cPtr, null);
    Projection objInstance = null;
    try {
      // The Java class name is built from the name the native projection reports.
      Class<?> objClass = Class.forName("com.renvinor.projections."+objClassName);
      Class<?>[] argTypes = new Class<?>[]{long.class, boolean.class};
      // The true flag gives ownership of the native reference to the new wrapper.
      Object[] args = new Object[]{cPtr, true};
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (Projection)constructor.newInstance(args);
   } catch (Exception e) {
      // A reflection failure is logged, and the method returns null.
      Log.error("Renvinor SDK: Could not instantiate class: "+objClassName+" error: "+e.getMessage());
   }
    return objInstance;
  }

  public VectorElementVector loadElements(CullState cullState) {
    // The result vector owns its native storage.
    return new VectorElementVector(VectorDataSourceModuleJNI.VectorDataSource_loadElements(swigCPtr, this, CullState.getCPtr(cullState), cullState), true);
  }

  public void notifyElementsChanged() {
    // Forwards the change notice to the native object.
    VectorDataSourceModuleJNI.VectorDataSource_notifyElementsChanged(swigCPtr, this);
  }

}
