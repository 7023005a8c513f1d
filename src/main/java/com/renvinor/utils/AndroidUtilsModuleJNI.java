/*
 * Native entry points that AndroidUtils forwards its static setup calls and native deletion to.
 */
package com.renvinor.utils;

import android.content.Context;

public class AndroidUtilsModuleJNI {
  public final static native void AndroidUtils_attachJVM(Object jarg1);
  public final static native void AndroidUtils_setContext(Context jarg1);
  public final static native void delete_AndroidUtils(long jarg1);
}
