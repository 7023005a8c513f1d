/*
 * Wraps a native map-options object behind a long handle, so map settings can be read and changed
 * from Java. These cover lighting, projection, camera limits, input behaviour, thread pools and
 * overlay bitmaps. Each accessor forwards the handle and the wrapper itself to a matching
 * OptionsModuleJNI function. Object results come back as handles that are wrapped in new Java
 * wrappers. The swigCMemOwn flag decides whether delete frees the native object, and after delete
 * the handle is zero, which every later accessor passes on to native code.
 */
package com.renvinor.components;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapRange;
import com.renvinor.core.MapVec;
import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;
import com.renvinor.projections.Projection;

import java.lang.reflect.Constructor;

public class Options {
  /**
   * Address of the native object; zero once deleted or when the wrapper was built from a zero
   * handle.
   */
  private long swigCPtr;
  /**
   * True when this wrapper is responsible for freeing the native object; delete checks it and then
   * clears it.
   */
  protected boolean swigCMemOwn;

  /**
   * Adopts an existing native handle; pass cMemoryOwn as true only for a wrapper that should free
   * the object in delete, since each owning wrapper does so.
   */
  public Options(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns zero for null, so callers can pass a missing Options as a zero handle.
   */
  public static long getCPtr(Options obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the collector finalizes the wrapper, so an owning wrapper that was never
   * deleted explicitly still releases its native object.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that concurrent calls, including the one from finalize, cannot both reach the
   * native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, so a second call finds the flag false and
        // frees nothing.
        swigCMemOwn = false;
        OptionsModuleJNI.delete_Options(swigCPtr);
      }
      // Zeroed for non-owning wrappers as well, so after delete this wrapper no longer refers to
      // the native object either way.
      swigCPtr = 0;
    }
  }

  /**
   * Two wrappers are equal when they hold the same native handle, even if they are distinct Java
   * objects or differ in ownership.
   */
  public boolean equals (Object obj) {
      if (obj instanceof Options) {
          return ((Options)obj).swigCPtr == swigCPtr;
      }
      return false;
  }

  public int hashCode () {
      // Keeps only the low 32 bits of the handle, e.g. 0x100000010 gives 16; equal handles always
      // give equal hashes, matching equals.
      return (int)swigCPtr;
  }

  public Color getAmbientLightColor() {
    // The returned handle is wrapped with the ownership flag set to true, as in the light
    // direction and pan bounds getters.
    return new Color(OptionsModuleJNI.Options_getAmbientLightColor(swigCPtr, this), true);
  }

  public void setAmbientLight(Color color) {
    // The colour is passed both as its native handle and as the wrapper object itself.
    OptionsModuleJNI.Options_setAmbientLight(swigCPtr, this, Color.getCPtr(color), color);
  }

  public Color getMainLightColor() {
    return new Color(OptionsModuleJNI.Options_getMainLightColor(swigCPtr, this), true);
  }

  public MapVec getMainLightDirection() {
    return new MapVec(OptionsModuleJNI.Options_getMainLightDirection(swigCPtr, this), true);
  }

  public void setMainLight(Color color, MapVec direction) {
    OptionsModuleJNI.Options_setMainLight(swigCPtr, this, Color.getCPtr(color), color, MapVec.getCPtr(direction), direction);
  }

  public ProjectionMode getProjectionMode() {
    // Maps the native integer back through swigToEnum, which throws IllegalArgumentException for a
    // code with no matching constant.
    return ProjectionMode.swigToEnum(OptionsModuleJNI.Options_getProjectionMode(swigCPtr, this));
  }

  public void setProjectionMode(ProjectionMode projectionMode) {
    // A null mode throws NullPointerException here, before anything reaches native code, because
    // swigValue is called on it.
    OptionsModuleJNI.Options_setProjectionMode(swigCPtr, this, projectionMode.swigValue());
  }

  public boolean isClickTypeDetection() {
    return OptionsModuleJNI.Options_isClickTypeDetection(swigCPtr, this);
  }

  public void setClickTypeDetecton(boolean enabled) {
    OptionsModuleJNI.Options_setClickTypeDetecton(swigCPtr, this, enabled);
  }

  public int getTileDrawSize() {
    return OptionsModuleJNI.Options_getTileDrawSize(swigCPtr, this);
  }

  public void setTileDrawSize(int tileDrawSize) {
    OptionsModuleJNI.Options_setTileDrawSize(swigCPtr, this, tileDrawSize);
  }

  public float getDPI() {
    return OptionsModuleJNI.Options_getDPI(swigCPtr, this);
  }

  public void setDPI(float dpi) {
    OptionsModuleJNI.Options_setDPI(swigCPtr, this, dpi);
  }

  public float getDrawDistance() {
    return OptionsModuleJNI.Options_getDrawDistance(swigCPtr, this);
  }

  public void setDrawDistance(float drawDistance) {
    OptionsModuleJNI.Options_setDrawDistance(swigCPtr, this, drawDistance);
  }

  public int getFieldOfViewY() {
    return OptionsModuleJNI.Options_getFieldOfViewY(swigCPtr, this);
  }

  public void setFieldOfViewY(int fovY) {
    OptionsModuleJNI.Options_setFieldOfViewY(swigCPtr, this, fovY);
  }

  public PanningMode getPanningMode() {
    return PanningMode.swigToEnum(OptionsModuleJNI.Options_getPanningMode(swigCPtr, this));
  }

  public void setPanningMode(PanningMode panningMode) {
    OptionsModuleJNI.Options_setPanningMode(swigCPtr, this, panningMode.swigValue());
  }

  public boolean isSeamlessPanning() {
    return OptionsModuleJNI.Options_isSeamlessPanning(swigCPtr, this);
  }

  public void setSeamlessPanning(boolean enabled) {
    OptionsModuleJNI.Options_setSeamlessPanning(swigCPtr, this, enabled);
  }

  public int getEnvelopeThreadPoolSize() {
    return OptionsModuleJNI.Options_getEnvelopeThreadPoolSize(swigCPtr, this);
  }

  public void setEnvelopeThreadPoolSize(int poolSize) {
    OptionsModuleJNI.Options_setEnvelopeThreadPoolSize(swigCPtr, this, poolSize);
  }

  public int getTileThreadPoolSize() {
    return OptionsModuleJNI.Options_getTileThreadPoolSize(swigCPtr, this);
  }

  public void setTileThreadPoolSize(int poolSize) {
    OptionsModuleJNI.Options_setTileThreadPoolSize(swigCPtr, this, poolSize);
  }

  public Bitmap getBackgroundBitmap() {
    long cPtr = OptionsModuleJNI.Options_getBackgroundBitmap(swigCPtr, this);
    // A zero handle means no background bitmap is set and is returned as null instead of being
    // wrapped.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public void setBackgroundBitmap(Bitmap backgroundBitmap) {
    OptionsModuleJNI.Options_setBackgroundBitmap(swigCPtr, this, Bitmap.getCPtr(backgroundBitmap), backgroundBitmap);
  }

  public Bitmap getSkyBitmap() {
    long cPtr = OptionsModuleJNI.Options_getSkyBitmap(swigCPtr, this);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public void setSkyBitmap(Bitmap skyBitmap) {
    OptionsModuleJNI.Options_setSkyBitmap(swigCPtr, this, Bitmap.getCPtr(skyBitmap), skyBitmap);
  }

  public float getWatermarkAlignmentX() {
    return OptionsModuleJNI.Options_getWatermarkAlignmentX(swigCPtr, this);
  }

  public float getWatermarkAlignmentY() {
    return OptionsModuleJNI.Options_getWatermarkAlignmentY(swigCPtr, this);
  }

  public void setWatermarkAlignment(float alignmentX, float alignmentY) {
    OptionsModuleJNI.Options_setWatermarkAlignment(swigCPtr, this, alignmentX, alignmentY);
  }

  public float getWatermarkScale() {
    return OptionsModuleJNI.Options_getWatermarkScale(swigCPtr, this);
  }

  public void setWatermarkScale(float scale) {
    OptionsModuleJNI.Options_setWatermarkScale(swigCPtr, this, scale);
  }

  public Bitmap getWatermarkBitmap() {
    long cPtr = OptionsModuleJNI.Options_getWatermarkBitmap(swigCPtr, this);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public void setWatermarkBitmap(Bitmap watermarkBitmap) {
    OptionsModuleJNI.Options_setWatermarkBitmap(swigCPtr, this, Bitmap.getCPtr(watermarkBitmap), watermarkBitmap);
  }

  public float getWatermarkPaddingX() {
    return OptionsModuleJNI.Options_getWatermarkPaddingX(swigCPtr, this);
  }

  public float getWatermarkPaddingY() {
    return OptionsModuleJNI.Options_getWatermarkPaddingY(swigCPtr, this);
  }

  public void setWatermarkPadding(float paddingX, float paddingY) {
    OptionsModuleJNI.Options_setWatermarkPadding(swigCPtr, this, paddingX, paddingY);
  }

  public boolean isUserInput() {
    return OptionsModuleJNI.Options_isUserInput(swigCPtr, this);
  }

  public void setUserInput(boolean enabled) {
    OptionsModuleJNI.Options_setUserInput(swigCPtr, this, enabled);
  }

  public boolean isKineticPan() {
    return OptionsModuleJNI.Options_isKineticPan(swigCPtr, this);
  }

  public void setKineticPan(boolean enabled) {
    OptionsModuleJNI.Options_setKineticPan(swigCPtr, this, enabled);
  }

  public boolean isKineticRotation() {
    return OptionsModuleJNI.Options_isKineticRotation(swigCPtr, this);
  }

  public void setKineticRotation(boolean enabled) {
    OptionsModuleJNI.Options_setKineticRotation(swigCPtr, this, enabled);
  }

  public boolean isKineticZoom() {
    return OptionsModuleJNI.Options_isKineticZoom(swigCPtr, this);
  }

  public void setKineticZoom(boolean enabled) {
    OptionsModuleJNI.Options_setKineticZoom(swigCPtr, this, enabled);
  }

  public boolean isRotatable() {
    return OptionsModuleJNI.Options_isRotatable(swigCPtr, this);
  }

  public void setRotatable(boolean enabled) {
    OptionsModuleJNI.Options_setRotatable(swigCPtr, this, enabled);
  }

  public MapRange getTiltRange() {
    // Wraps the range with the ownership flag false, unlike the colour, vector and bounds getters,
    // which pass true.
    return new MapRange(OptionsModuleJNI.Options_getTiltRange(swigCPtr, this), false);
  }

  public void setTiltRange(MapRange tiltRange) {
    OptionsModuleJNI.Options_setTiltRange(swigCPtr, this, MapRange.getCPtr(tiltRange), tiltRange);
  }

  public MapRange getZoomRange() {
    return new MapRange(OptionsModuleJNI.Options_getZoomRange(swigCPtr, this), false);
  }

  public void setZoomRange(MapRange zoomRange) {
    OptionsModuleJNI.Options_setZoomRange(swigCPtr, this, MapRange.getCPtr(zoomRange), zoomRange);
  }

  public MapBounds getPanBounds() {
    return new MapBounds(OptionsModuleJNI.Options_getPanBounds(swigCPtr, this), true);
  }

  public void setPanBounds(MapBounds panBounds) {
    OptionsModuleJNI.Options_setPanBounds(swigCPtr, this, MapBounds.getCPtr(panBounds), panBounds);
  }

  /**
   * Builds the concrete Projection subclass whose simple name the native object reports. That
   * class must exist in com.renvinor.projections and declare a (long, boolean) constructor.
   */
  public Projection getBaseProjection() {
  long cPtr = OptionsModuleJNI.Options_getBaseProjection(swigCPtr, this);
  // A zero handle means no base projection is set, so null is returned without any reflection.
  if (cPtr == 0) return null;
  // The native object reports its concrete class name; this static call receives null in place of
  // a wrapper object.
  String objClassName = com.renvinor.projections.ProjectionModuleJNI.Projection_getClassName(cPtr, null);
  Projection objInstance = null;
  try {
      // Resolves the name inside com.renvinor.projections, e.g. a reported name X loads
      // com.renvinor.projections.X; an unknown name throws ClassNotFoundException into the catch
      // below.
      Class<?> objClass =
              Class
                      .forName("com.renvinor.projections." + objClassName);
      Class<?>[] argTypes = new Class<?>[] { long.class , boolean.class }; 
      // The true flag asks the new wrapper to own the returned native projection, matching the
      // other owning getters.
      Object[] args = new Object[] { cPtr , Boolean.valueOf(true) }; 
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      // The cast throws ClassCastException if the found class is not a Projection, and the catch
      // handles that as well.
      objInstance = (Projection)constructor.newInstance(args);           
  } catch (Exception e) {
      // Any reflective failure is logged and the method then returns null, the same result the
      // caller sees for an unset projection.
      com.renvinor.utils.Log.error("Renvinor SDK: Could not instantiate class: " + objClassName
              + " error: " + e.getMessage());
  }
  
  return objInstance;
    }

  public void setBaseProjection(Projection baseProjection) {
    // Passes the projection's handle, obtained through Projection.getCPtr, together with the
    // wrapper object to native code.
    OptionsModuleJNI.Options_setBaseProjection(swigCPtr, this, Projection.getCPtr(baseProjection), baseProjection);
  }

}
