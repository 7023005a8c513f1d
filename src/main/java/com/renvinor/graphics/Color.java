/*
 * Java handle for a native color built with defaults, from four short channels, or from one packed
 * argb int. Unlike the other handles, equals and hashCode go through the native
 * Color_equalsInternal and Color_hashCodeInternal via private helpers, not through pointer
 * identity. Channel getters, getARGB and toString forward to ColorModuleJNI. delete frees owned
 * memory once.
 */
package com.renvinor.graphics;

public class Color {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Color(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Color obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the free, so a second delete cannot free again.
        swigCMemOwn = false;
        ColorModuleJNI.delete_Color(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Color)
      equal = equalsInternal((Color)obj);
    return equal;
  }

  public int hashCode() {
    return hashCodeInternal();
  }

  public Color() {
    this(ColorModuleJNI.new_Color__SWIG_0(), true);
  }

  public Color(short r, short g, short b, short a) {
    // The four channels are passed as separate shorts, and the result is owned.
    this(ColorModuleJNI.new_Color__SWIG_1(r, g, b, a), true);
  }

  public Color(int argb) {
    // All channels arrive packed in one int.
    this(ColorModuleJNI.new_Color__SWIG_2(argb), true);
  }

  private boolean equalsInternal(Color c) {
    // c goes to native as both its pointer and its object; equals never passes null here.
    return ColorModuleJNI.Color_equalsInternal(swigCPtr, this, Color.getCPtr(c), c);
  }

  public short getR() {
    return ColorModuleJNI.Color_getR(swigCPtr, this);
  }

  public short getG() {
    return ColorModuleJNI.Color_getG(swigCPtr, this);
  }

  public short getB() {
    return ColorModuleJNI.Color_getB(swigCPtr, this);
  }

  public short getA() {
    return ColorModuleJNI.Color_getA(swigCPtr, this);
  }

  public int getARGB() {
    return ColorModuleJNI.Color_getARGB(swigCPtr, this);
  }

  private int hashCodeInternal() {
    return ColorModuleJNI.Color_hashCodeInternal(swigCPtr, this);
  }

  public String toString() {
    return ColorModuleJNI.Color_toString(swigCPtr, this);
  }

}
