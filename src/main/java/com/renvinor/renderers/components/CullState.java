/*
 * Java handle for a native cull state that bundles an envelope, a preloading frustum, a preloading
 * camera position and a view state. The four-argument constructor builds the native object and
 * takes ownership of it. The getters hand back wrappers that do not own what they point to.
 * Calling delete, or finalization, releases an owned native object once.
 */
package com.renvinor.renderers.components;

import com.renvinor.core.MapEnvelope;
import com.renvinor.core.MapPos;
import com.renvinor.graphics.Frustum;
import com.renvinor.graphics.ViewState;

/**
 * Container class for information used in vector element culling.
 */
public class CullState {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public CullState(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(CullState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  /**
   * Ownership is cleared before the native delete and the address is zeroed afterwards, so a
   * second call or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CullStateModuleJNI.delete_CullState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Equality means the same native address, so an owning wrapper and a non-owning one over that
   * address are equal.
   */
  public boolean equals(Object obj) {
    if (obj instanceof CullState)
      return ((CullState) obj).swigCPtr == swigCPtr;
    else
      return false;
  }

  /**
   * Keeps only the low 32 bits of the address, which stays consistent with equals.
   */
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public CullState(MapEnvelope envelope, Frustum preloadingFrustum, MapPos preloadingCameraPos, ViewState viewState) {
    this(CullStateModuleJNI.new_CullState(MapEnvelope.getCPtr(envelope), envelope, Frustum.getCPtr(preloadingFrustum), preloadingFrustum, MapPos.getCPtr(preloadingCameraPos), preloadingCameraPos, ViewState.getCPtr(viewState), viewState), true);
  }

  /**
   * The wrapper is built with ownership false, so deleting or finalizing it never frees the native
   * envelope; the next three getters work the same way.
   */
  public MapEnvelope getEnvelope() {
    return new MapEnvelope(CullStateModuleJNI.CullState_getEnvelope(swigCPtr, this), false);
  }

  public Frustum getPreloadingFrustum() {
    return new Frustum(CullStateModuleJNI.CullState_getPreloadingFrustum(swigCPtr, this), false);
  }

  public MapPos getPreloadingCameraPos() {
    return new MapPos(CullStateModuleJNI.CullState_getPreloadingCameraPos(swigCPtr, this), false);
  }

  public ViewState getViewState() {
    return new ViewState(CullStateModuleJNI.CullState_getViewState(swigCPtr, this), false);
  }

}
