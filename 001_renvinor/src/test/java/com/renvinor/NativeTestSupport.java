package com.renvinor;

/**
 * Makes the SDK's documented first call once per test class loader, so that the native library is
 * loaded inside the Robolectric sandbox that runs the tests.
 */
public final class NativeTestSupport {
  private static boolean loaded;

  private NativeTestSupport() {
  }

  public static synchronized void init() {
    if (!loaded) {
      System.loadLibrary("renvinor");
      loaded = true;
    }
  }
}
