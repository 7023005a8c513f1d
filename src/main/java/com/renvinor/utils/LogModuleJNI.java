/*
 * Native entry points behind Log: per-level enable flags, the log tag, one call per message level,
 * and instance deletion.
 */
package com.renvinor.utils;

public class LogModuleJNI {
  /**
   * Each is/set pair backs one of Log's getter and setter pairs for a level.
   */
  public final static native boolean Log_isShowError();
  public final static native void Log_setShowError(boolean jarg1);
  public final static native boolean Log_isShowWarn();
  public final static native void Log_setShowWarn(boolean jarg1);
  public final static native boolean Log_isShowInfo();
  public final static native void Log_setShowInfo(boolean jarg1);
  public final static native boolean Log_isShowDebug();
  public final static native void Log_setShowDebug(boolean jarg1);
  public final static native String Log_getTag();
  public final static native void Log_setTag(String jarg1);
  /**
   * Message calls for five levels, to which Log passes the text unchanged.
   */
  public final static native void Log_fatal(String jarg1);
  public final static native void Log_error(String jarg1);
  public final static native void Log_warn(String jarg1);
  public final static native void Log_info(String jarg1);
  public final static native void Log_debug(String jarg1);
  public final static native void delete_Log(long jarg1);
}
