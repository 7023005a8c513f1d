/*
 * Declares the native functions behind Point. These are two constructors returning a new native
 * address, a destructor, and getters and setters that take the point's address plus the Java
 * object. It also declares the upcast that converts a Point address into the one VectorElement
 * uses.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.PointGeometry;
import com.renvinor.styles.PointStyle;

public class PointModuleJNI {
  public final static native long new_Point__SWIG_0(long geometryCPtr, PointGeometry geometry, long styleCPtr, PointStyle style);
  public final static native long new_Point__SWIG_1(long posCPtr, MapPos pos, long styleCPtr, PointStyle style);
  public final static native void delete_Point(long cPtr);
  public final static native long Point_getGeometry(long cptr, Point self);
  public final static native void Point_setGeometry(long cptr, Point self, long geometryCPtr, PointGeometry geometry);
  public final static native long Point_getPos(long cptr, Point self);
  public final static native void Point_setPos(long cptr, Point self, long posCPtr, MapPos pos);
  public final static native long Point_getStyle(long cptr, Point self);
  public final static native void Point_setStyle(long cptr, Point self, long styleCPtr, PointStyle style);
  public final static native long Point_SWIGSmartPtrUpcast(long cPtr);
}
