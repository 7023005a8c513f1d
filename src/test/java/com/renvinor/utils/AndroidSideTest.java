/*
 * Runs the Android-facing utilities under Robolectric, with native support loaded before each
 * test. The first test loads an asset through an asset manager, then clears it and loads a bitmap
 * through an application context. The second converts a platform bitmap into the library's Bitmap
 * and back.
 */
package com.renvinor.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.renvinor.NativeTestSupport;
import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.BitmapTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidSideTest {
  @Before
  public void setUp() {
    NativeTestSupport.init();
  }

  @Test
  public void assetsLoadThroughAssetManagerOrContext() {
    Application app = RuntimeEnvironment.getApplication();
    AssetUtils.setAssetManagerPointer(app.getAssets());
    // The 71 is the byte size of the test asset, and a name with no asset gives null rather than
    // an empty list.
    assertEquals(71, AssetUtils.loadBytes("pixels.png").size());
    assertNull(AssetUtils.loadBytes("missing.png"));
    // The asset manager pointer is cleared before the context is set, so the Bitmap constructor
    // below can only reach the asset through the context.
    AssetUtils.setAssetManagerPointer(null);
    AndroidUtils.setContext(app);
    Bitmap bitmap = new Bitmap("pixels.png", true);
    assertEquals(2, bitmap.getOrigWidth());
    assertEquals(1, bitmap.getHeight());
    // Four values per pixel for the 2-by-1 image, giving eight values.
    assertArrayEquals(new int[] {255, 0, 0, 255, 0, 0, 255, 128}, BitmapTest.pixels(bitmap));
  }

  @Test
  public void androidBitmapsConvertBothWays() {
    android.graphics.Bitmap original = android.graphics.Bitmap.createBitmap(
        new int[] {0xFFFF0000, 0xFF00FF80, 0xFF0000FF}, 3, 1, android.graphics.Bitmap.Config.ARGB_8888);
    Bitmap bitmap = BitmapUtils.createBitmapFromAndroidBitmap(original, true);
    // The source is 3 pixels wide but reports width 4, while the pixel list below still holds only
    // three pixels of four channels; converting back gives width 3 again.
    assertEquals(4, bitmap.getWidth());
    // ARGB ints become RGBA values, for example 0xFF00FF80 becomes 0, 255, 128, 255.
    assertArrayEquals(new int[] {255, 0, 0, 255, 0, 255, 128, 255, 0, 0, 255, 255}, BitmapTest.pixels(bitmap));
    android.graphics.Bitmap back = BitmapUtils.createAndroidBitmapFromBitmap(bitmap);
    assertEquals(3, back.getWidth());
    assertEquals(0xFF00FF80, back.getPixel(1, 0));
    // This is the one-argument overload, and null input gives null instead of throwing.
    assertNull(BitmapUtils.createBitmapFromAndroidBitmap(null));
  }
}
