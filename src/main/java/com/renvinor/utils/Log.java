package com.renvinor.utils;

/**
 * A log class for MapView. 
 */
public class Log {
  /**
   * Native object address; 0 once deleted.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public Log(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Log obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native free, so later calls, including from finalize,
      // never free twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LogModuleJNI.delete_Log(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Is error reporting enabled.
   * @return Is error reporting enabled?
   */
  public static boolean isShowError() {
    // All show flags and the tag live on the native side. Getters read them back across JNI each
    // time.
    return LogModuleJNI.Log_isShowError();
  }

  /**
   * @param show Pass false to disable error reporting.
   * @deprecated Method naming style is not Java conventional. Use method with camelCase name.
   */
  @Deprecated
  public static void SetShowError(boolean show) {
    // Forwards to setShowError.
    setShowError(show);
  }

  /**
   * @param showError Pass false to disable error reporting.
   */
  public static void setShowError(boolean showError) {
    LogModuleJNI.Log_setShowError(showError);
  }
  
  /**
   * Is warning reporting enabled.
   * @return Is warning reporting enabled?
   */
  public static boolean isShowWarn() {
    return LogModuleJNI.Log_isShowWarn();
  }

  /**
   * @param show Pass false to disable warning reporting.
   * @deprecated Method naming style is not Java conventional. Use method with camelCase name.
   */
  @Deprecated
  public static void SetShowWarn(boolean show) {
    // Forwards to setShowWarn.
    setShowWarn(show);
  }
  
  /**
   * @param showWarn Pass false to disable warning reporting.
   */
  public static void setShowWarn(boolean showWarn) {
    LogModuleJNI.Log_setShowWarn(showWarn);
  }

  /**
   * Is info reporting enabled.
   * @return Is info reporting enabled?
   */
  public static boolean isShowInfo() {
    return LogModuleJNI.Log_isShowInfo();
  }

  /**
   * @param show Pass false to disable info reporting.
   * @deprecated Method naming style is not Java conventional. Use method with camelCase name.
   */
  @Deprecated
  public static void SetShowInfo(boolean show) {
    // Forwards to setShowInfo.
    setShowInfo(show);
  }
  
  /**
   * @param showInfo Pass false to disable info reporting.
   */
  public static void setShowInfo(boolean showInfo) {
    LogModuleJNI.Log_setShowInfo(showInfo);
  }

  /**
   * Is debug reporting enabled.
   * @return Is debug reporting enabled?
   */
  public static boolean isShowDebug() {
    return LogModuleJNI.Log_isShowDebug();
  }

  /**
   * @param show Pass false to disable debug reporting.
   * @deprecated Method naming style is not Java conventional. Use method with camelCase name.
   */
  @Deprecated
  public static void SetShowDebug(boolean show) {
    // Forwards to setShowDebug.
    setShowDebug(show);
  }
  
  /**
   * Pass false to disable debug reporting.
   * @param showDebug Pass false to disable debug reporting.
   */
  public static void setShowDebug(boolean showDebug) {
    LogModuleJNI.Log_setShowDebug(showDebug);
  }

  /**
   * Returns the log tag currently used.
   * @return The tag used in the log.
   */
  public static String getTag() {
    return LogModuleJNI.Log_getTag();
  }

  /**
   * Sets the log tag used in the log.
   * @param tag The tag used in the log.
   */
  public static void setTag(String tag) {
    // Stored natively. getTag returns the value read back from there.
    LogModuleJNI.Log_setTag(tag);
  }

  /**
   * Report a fatal message.
   * @param text The fatal message.
   */
  public static void fatal(String text) {
    // This class offers no show flag for fatal, unlike error, warn, info and debug.
    LogModuleJNI.Log_fatal(text);
  }

  /**
   * Report an unexpected error.
   * @param text The error message.
   */
  public static void error(String text) {
    // Whether this is printed is decided natively from the show flags.
    LogModuleJNI.Log_error(text);
  }

  /**
   * Report a warning.
   * @param text The warning message.
   */
  public static void warn(String text) {
    LogModuleJNI.Log_warn(text);
  }

  /**
   * Report an info message.
   * @param text The info message.
   */
  public static void info(String text) {
    LogModuleJNI.Log_info(text);
  }

  /**
   * Report a debug message.
   * @param text The debug message.
   */
  public static void debug(String text) {
    LogModuleJNI.Log_debug(text);
  }

}
