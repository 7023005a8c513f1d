package com.renvinor;

import com.renvinor.ui.BaseMapView;

/**
 * Makes the SDK's documented first call (BaseMapView.registerLicense, which loads the native
 * library) once per test class loader, inside the Robolectric sandbox that runs the tests. No key
 * can be made here: the call is refused and the SDK stays in evaluation mode.
 */
public final class NativeTestSupport {
  private static boolean loaded;

  private NativeTestSupport() {
  }

  public static synchronized void init() {
    if (!loaded) {
      BaseMapView.registerLicense("");
      // Set only after registerLicense returns, so if the call throws, the next init tries again.
      loaded = true;
    }
  }
}
