/*
 * Java face of a native map view. The static block loads the native library, the constructor
 * creates the native view, and every instance method forwards its arguments with the held handle
 * to a matching BaseMapViewModuleJNI function. Camera changes (pan, rotate, tilt, zoom and fitting
 * to bounds), surface and input events, listener wiring and coordinate conversion all go through
 * that handle. Returned objects either own a native copy or only point at native state, depending
 * on the flag passed to their wrapper.
 */
package com.renvinor.ui;

import com.renvinor.components.Options;
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.core.MapVec;
import com.renvinor.core.ScreenBounds;
import com.renvinor.core.ScreenPos;
import com.renvinor.layers.Layers;

public class BaseMapView {
  static {
    // Runs once when the class is initialized, before any native method here is called. The name
    // is mapped to the platform's library file name, and a missing library raises
    // UnsatisfiedLinkError.
    System.loadLibrary("renvinor");
  }

  private long swigCPtr;
  /**
   * When true, delete frees the native view; a view wrapped with false is only referenced.
   */
  protected boolean swigCMemOwn;
  
  public BaseMapView(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(BaseMapView obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Ownership is cleared before the native free and the handle is zeroed after it, so a later call
   * from finalize frees nothing. From then on every method here passes 0 as the handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BaseMapViewModuleJNI.delete_BaseMapView(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Static, so it needs no view instance and is forwarded without a handle.
   */
  public static boolean registerLicense(String licenseKey) {
    return BaseMapViewModuleJNI.BaseMapView_registerLicense(licenseKey);
  }
  
  public BaseMapView() {
    this(BaseMapViewModuleJNI.new_BaseMapView(), true);
  }
  
  public void onSurfaceCreated() {
    BaseMapViewModuleJNI.BaseMapView_onSurfaceCreated(swigCPtr, this);
  }
  
  public void onSurfaceChanged(int width, int height) {
    BaseMapViewModuleJNI.BaseMapView_onSurfaceChanged(swigCPtr, this, width, height);
  }
  
  public void onDrawFrame() {
    BaseMapViewModuleJNI.BaseMapView_onDrawFrame(swigCPtr, this);
  }
  
  public void onInputEvent(int action, float centerX, float centerY, float spanX, float spanY) {
    BaseMapViewModuleJNI.BaseMapView_onInputEvent(swigCPtr, this, action, centerX, centerY, spanX, spanY);
  }
  
  /**
   * Wrapped with ownership false, so deleting or finalizing the returned Layers leaves the native
   * object alone.
   */
  public Layers getLayers() {
    return new Layers(BaseMapViewModuleJNI.BaseMapView_getLayers(swigCPtr, this), false);
  }
  
  /**
   * Likewise, the returned wrapper does not own its native object.
   */
  public Options getOptions() {
    return new Options(BaseMapViewModuleJNI.BaseMapView_getOptions(swigCPtr, this), false);
  }
  
  /**
   * Wrapped with ownership true, so the returned position is freed together with its own wrapper.
   */
  public MapPos getFocusPos() {
    return new MapPos(BaseMapViewModuleJNI.BaseMapView_getFocusPos(swigCPtr, this), true);
  }
  
  public float getRotation() {
    return BaseMapViewModuleJNI.BaseMapView_getRotation(swigCPtr, this);
  }
  
  public float getTilt() {
    return BaseMapViewModuleJNI.BaseMapView_getTilt(swigCPtr, this);
  }
  
  public float getZoom() {
    return BaseMapViewModuleJNI.BaseMapView_getZoom(swigCPtr, this);
  }
  
  /**
   * Each object argument travels as its handle plus the wrapper itself, which keeps the wrapper
   * reachable while the native side uses the handle.
   */
  public void pan(MapVec posDiff, float seconds) {
    BaseMapViewModuleJNI.BaseMapView_pan(swigCPtr, this, MapVec.getCPtr(posDiff), posDiff, seconds);
  }
  
  public void setFocusPos(MapPos targetPos, float seconds) {
    BaseMapViewModuleJNI.BaseMapView_setFocusPos(swigCPtr, this, MapPos.getCPtr(targetPos), targetPos, seconds);
  }
  
  public void rotate(float deltaRotation, float seconds) {
    BaseMapViewModuleJNI.BaseMapView_rotate__SWIG_0(swigCPtr, this, deltaRotation, seconds);
  }
  
  /**
   * The overload with a MapPos goes to a separate numbered native entry. The same split applies to
   * setRotation, zoom and setZoom.
   */
  public void rotate(float deltaRotation, MapPos center, float seconds) {
    BaseMapViewModuleJNI.BaseMapView_rotate__SWIG_1(swigCPtr, this, deltaRotation, MapPos.getCPtr(center), center, seconds);
  }
  
  public void setRotation(float targetRotation, float seconds) {
    BaseMapViewModuleJNI.BaseMapView_setRotation__SWIG_0(swigCPtr, this, targetRotation, seconds);
  }
  
  public void setRotation(float targetRotation, MapPos center, float seconds) {
    BaseMapViewModuleJNI.BaseMapView_setRotation__SWIG_1(swigCPtr, this, targetRotation, MapPos.getCPtr(center), center, seconds);
  }
  
  public void tilt(float deltaTilt, float seconds) {
    BaseMapViewModuleJNI.BaseMapView_tilt(swigCPtr, this, deltaTilt, seconds);
  }
  
  public void setTilt(float targetTilt, float seconds) {
    BaseMapViewModuleJNI.BaseMapView_setTilt(swigCPtr, this, targetTilt, seconds);
  }
  
  public void zoom(float deltaZoom, float seconds) {
    BaseMapViewModuleJNI.BaseMapView_zoom__SWIG_0(swigCPtr, this, deltaZoom, seconds);
  }
  
  public void zoom(float deltaZoom, MapPos anchorPos, float seconds) {
    BaseMapViewModuleJNI.BaseMapView_zoom__SWIG_1(swigCPtr, this, deltaZoom, MapPos.getCPtr(anchorPos), anchorPos, seconds);
  }
  
  public void setZoom(float targetZoom, float seconds) {
    BaseMapViewModuleJNI.BaseMapView_setZoom__SWIG_0(swigCPtr, this, targetZoom, seconds);
  }
  
  public void setZoom(float targetZoom, MapPos anchorPos, float seconds) {
    BaseMapViewModuleJNI.BaseMapView_setZoom__SWIG_1(swigCPtr, this, targetZoom, MapPos.getCPtr(anchorPos), anchorPos, seconds);
  }
  
  public void moveToFitBounds(MapBounds mapBounds, ScreenBounds screenRect, boolean integerZoom, float seconds) {
    BaseMapViewModuleJNI.BaseMapView_moveToFitBounds__SWIG_0(swigCPtr, this, MapBounds.getCPtr(mapBounds), mapBounds, ScreenBounds.getCPtr(screenRect), screenRect, integerZoom, seconds);
  }
  
  /**
   * Adds two flags over the shorter overload and maps to its own native function.
   */
  public void moveToFitBounds(MapBounds mapBounds, ScreenBounds screenRect, boolean integerZoom, boolean resetRotation, boolean resetTilt, float seconds) {
    BaseMapViewModuleJNI.BaseMapView_moveToFitBounds__SWIG_1(swigCPtr, this, MapBounds.getCPtr(mapBounds), mapBounds, ScreenBounds.getCPtr(screenRect), screenRect, integerZoom, resetRotation, resetTilt, seconds);
  }
  
  /**
   * The native side returns the Java listener object itself, not a handle to wrap.
   */
  public MapEventListener getMapEventListener() {
    return BaseMapViewModuleJNI.BaseMapView_getMapEventListener(swigCPtr, this);
  }
  
  public void setMapEventListener(MapEventListener eventListener) {
    BaseMapViewModuleJNI.BaseMapView_setMapEventListener(swigCPtr, this, MapEventListener.getCPtr(eventListener), eventListener);
  }
  
  public RedrawRequestListener getRedrawRequestListener() {
    return BaseMapViewModuleJNI.BaseMapView_getRedrawRequestListener(swigCPtr, this);
  }
  
  public void setRedrawRequestListener(RedrawRequestListener listener) {
    BaseMapViewModuleJNI.BaseMapView_setRedrawRequestListener(swigCPtr, this, RedrawRequestListener.getCPtr(listener), listener);
  }
  
  /**
   * Both conversions return owning wrappers, as getFocusPos does.
   */
  public MapPos screenToMap(ScreenPos screenPos) {
    return new MapPos(BaseMapViewModuleJNI.BaseMapView_screenToMap(swigCPtr, this, ScreenPos.getCPtr(screenPos), screenPos), true);
  }
  
  public ScreenPos mapToScreen(MapPos mapPos) {
    return new ScreenPos(BaseMapViewModuleJNI.BaseMapView_mapToScreen(swigCPtr, this, MapPos.getCPtr(mapPos), mapPos), true);
  }
  
  public void cancelAllTasks() {
    BaseMapViewModuleJNI.BaseMapView_cancelAllTasks(swigCPtr, this);
  }
  
  public void clearPreloadingCaches() {
    BaseMapViewModuleJNI.BaseMapView_clearPreloadingCaches(swigCPtr, this);
  }
  
  public void clearAllCaches() {
    BaseMapViewModuleJNI.BaseMapView_clearAllCaches(swigCPtr, this);
  }
  
  public void captureRendering(MapRenderListener listener, boolean waitForFinish) {
    BaseMapViewModuleJNI.BaseMapView_captureRendering(swigCPtr, this, MapRenderListener.getCPtr(listener), listener, waitForFinish);
  }
  
}
