/*
 * Wraps a native vector data source that stores vector elements and returns them on request.
 * Element add, remove and query calls, and the geometry simplifier setting, are forwarded through
 * LocalVectorDataSourceModuleJNI using the handle in swigCPtr. The parent VectorDataSource holds
 * an upcast handle to the same native object, and delete clears this class's handle before the
 * parent's. The public constructors create the native object owned by this wrapper, then connect
 * the director so native code can call Java overrides.
 */
package com.renvinor.datasources;

import com.renvinor.geometry.GeometrySimplifier;
import com.renvinor.geometry.GeometrySimplifierModuleJNI;
import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import com.renvinor.utils.Log;
import com.renvinor.vectorelements.VectorElement;
import com.renvinor.wrappedcommons.VectorElementVector;

import java.lang.reflect.Constructor;

public class LocalVectorDataSource extends VectorDataSource {
  /**
   * Handle to the native object as its own type; it is zero after delete.
   */
  private long swigCPtr;

  public LocalVectorDataSource(long cPtr, boolean cMemoryOwn) {
    // The parent receives the handle converted to the base native type, while this class keeps the
    // original pointer.
    super(LocalVectorDataSourceModuleJNI.LocalVectorDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LocalVectorDataSource obj) {
    // A null wrapper maps to handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The handle is zeroed on the first call, so repeated delete or finalize calls skip the native
    // free. The native object is freed only while this wrapper owns it.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        LocalVectorDataSourceModuleJNI.delete_LocalVectorDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The parent delete runs on every call, so the upcast handle is cleared too.
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped before delete, so both handles are cleared without freeing the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and the native side are both updated, so they agree on who frees the object.
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_change_ownership(this, swigCPtr, true);
  }

  public LocalVectorDataSource(Projection projection) {
    this(LocalVectorDataSourceModuleJNI.new_LocalVectorDataSource__SWIG_0(Projection.getCPtr(projection), projection), true);
    // This must run after this(...), because it needs the swigCPtr set there.
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public LocalVectorDataSource(Projection projection, LocalSpatialIndexType spatialIndexType) {
    // The enum's integer code is passed to native code, so KDTREE_SPATIAL_INDEX arrives as 1; a
    // null index type throws NullPointerException here.
    this(LocalVectorDataSourceModuleJNI.new_LocalVectorDataSource__SWIG_1(Projection.getCPtr(projection), projection, spatialIndexType.swigValue()), true);
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public VectorElementVector loadElements(CullState cullState) {
    // Only an exact LocalVectorDataSource calls the virtual native method. Subclasses call the
    // explicit variant, which runs the native implementation instead of dispatching back to Java.
    return new VectorElementVector((getClass() == LocalVectorDataSource.class) ? LocalVectorDataSourceModuleJNI.LocalVectorDataSource_loadElements(swigCPtr, this, CullState.getCPtr(cullState), cullState) : LocalVectorDataSourceModuleJNI.LocalVectorDataSource_loadElementsSwigExplicitLocalVectorDataSource(swigCPtr, this, CullState.getCPtr(cullState), cullState), true);
  }

  public VectorElementVector getAll() {
    // The true flag makes the returned vector own its native storage.
    return new VectorElementVector(LocalVectorDataSourceModuleJNI.LocalVectorDataSource_getAll(swigCPtr, this), true);
  }

  public void add(VectorElement element) {
    // The raw handle and the wrapper object are passed together for the element.
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_add(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public void addAll(VectorElementVector elements) {
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_addAll(swigCPtr, this, VectorElementVector.getCPtr(elements), elements);
  }

  public boolean remove(VectorElement elementToRemove) {
    return LocalVectorDataSourceModuleJNI.LocalVectorDataSource_remove(swigCPtr, this, VectorElement.getCPtr(elementToRemove), elementToRemove);
  }

  public VectorElementVector removeAll() {
    return new VectorElementVector(LocalVectorDataSourceModuleJNI.LocalVectorDataSource_removeAll(swigCPtr, this), true);
  }

  public GeometrySimplifier getGeometrySimplifier() {
    long cPtr = LocalVectorDataSourceModuleJNI.LocalVectorDataSource_getGeometrySimplifier(swigCPtr, this);
    // A zero handle means no simplifier is set.
    if(cPtr == 0 ) return null;
    // The native object reports its concrete class name, and that name picks which Java wrapper
    // class to build.
    String objClassName = GeometrySimplifierModuleJNI.GeometrySimplifier_getClassName(cPtr, null);
    GeometrySimplifier objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.geometry."+objClassName);
      Class<?>[] argTypes = new Class<?>[]{long.class, boolean.class};
      // The true flag gives the new wrapper ownership of the returned native reference.
      Object[] args = new Object[]{cPtr, true};
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (GeometrySimplifier)constructor.newInstance(args);
   } catch (Exception e) {
      // A missing class or constructor is only logged, and the method then returns null.
      Log.error("Renvinor SDK: Could not instantiate class: "+objClassName+" error: "+e.getMessage());
   }
    return objInstance;
  }

  public void setGeometrySimplifier(GeometrySimplifier simplifier) {
    LocalVectorDataSourceModuleJNI.LocalVectorDataSource_setGeometrySimplifier(swigCPtr, this, GeometrySimplifier.getCPtr(simplifier), simplifier);
  }

}
