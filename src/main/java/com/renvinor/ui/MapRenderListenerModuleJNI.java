/*
 * Declares the native entry points for a map render listener: creating and deleting it, the
 * rendered callback, and the director wiring that lets native code call a Java subclass.
 */
package com.renvinor.ui;

import com.renvinor.graphics.Bitmap;

public class MapRenderListenerModuleJNI {
  public final static native void delete_MapRenderListener(long jarg1);
  public final static native long new_MapRenderListener();

  public final static native void MapRenderListener_onMapRendered(long jarg1, MapRenderListener jarg1_, long jarg2, Bitmap jarg2_);

  public final static native void MapRenderListener_director_connect(MapRenderListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MapRenderListener_change_ownership(MapRenderListener obj, long cptr, boolean take_or_release);


  static {
    // Runs native module setup once, when the class first loads and before any native method here
    // is used.
    swig_module_init();
  }

  private final static native void swig_module_init();

public static void SwigDirector_MapRenderListener_onMapRendered(MapRenderListener self, long jarg1) {
    // Called from native code; wraps the pointer in a Bitmap with false as the ownership flag,
    // then forwards it to the listener's onMapRendered.
    self.onMapRendered(new Bitmap(jarg1, false));
}

}
