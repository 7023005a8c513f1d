/*
 * Checks the native Bitmap type: PNG encoding and decoding, conversion of raw pixel formats to
 * RGBA, power-of-two padding, sub-bitmaps, resizing, and how input that is no image is handled.
 * Tests build bitmaps from byte lists given as ints. They compare the pixel bytes read from the
 * internal dump through pixels().
 */
package com.renvinor.graphics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renvinor.NativeTestSupport;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapTest {
  @Before
  public void setUp() {
    NativeTestSupport.init();
  }

  /**
   * Each int becomes one unsigned byte.
   */
  static UnsignedCharVector bytes(int... values) {
    UnsignedCharVector vector = new UnsignedCharVector();
    for (int value : values) {
      vector.add((short) value);
    }
    return vector;
  }

  /** The unpadded pixel bytes: the internal dump after its 16-byte header. */
  public static int[] pixels(Bitmap bitmap) {
    UnsignedCharVector dump = bitmap.compressToInternal();
    int[] pixels = new int[(int) dump.size() - 16];
    for (int i = 0; i < pixels.length; i++) {
      pixels[i] = dump.get(i + 16);
    }
    return pixels;
  }

  @Test
  public void pngRoundTripKeepsPixels() {
    // Alphas of 255, 128, 0 and 40 come back with unchanged colour bytes, so colour is not
    // premultiplied; even the fully transparent blue keeps its 255.
    int[] rgba = {255, 0, 0, 255, 0, 255, 0, 128, 0, 0, 255, 0, 10, 20, 30, 40};
    Bitmap bitmap = new Bitmap(bytes(rgba), 2, 2, ColorFormat.COLOR_FORMAT_RGBA, 8, false);
    Bitmap decoded = new Bitmap(bitmap.compressToPng(), false);
    assertEquals(ColorFormat.COLOR_FORMAT_RGBA, decoded.getColorFormat());
    assertEquals(4, decoded.getBytesPerPixel());
    assertArrayEquals(rgba, pixels(decoded));
  }

  @Test
  public void rawFormatsConvertToRgba() {
    assertArrayEquals(new int[] {3, 2, 1, 4},
        pixels(new Bitmap(bytes(1, 2, 3, 4), 1, 1, ColorFormat.COLOR_FORMAT_BGRA, 4, false).getRGBABitmap(false)));
    assertArrayEquals(new int[] {255, 0, 255, 255},
        pixels(new Bitmap(bytes(0x1F, 0xF8), 1, 1, ColorFormat.COLOR_FORMAT_RGB_565, 2, false).getRGBABitmap(false)));
    assertArrayEquals(new int[] {17, 34, 51, 68},
        pixels(new Bitmap(bytes(0x34, 0x12), 1, 1, ColorFormat.COLOR_FORMAT_RGBA_4444, 2, false).getRGBABitmap(false)));
    // Width 1 and height 2 with a row stride of 2: row 0 is byte 7 plus one padding byte, and row
    // 1 is byte 9. Each grey value spreads to R, G and B with alpha 255.
    Bitmap gray = new Bitmap(bytes(7, 0, 9), 1, 2, ColorFormat.COLOR_FORMAT_GRAYSCALE, 2, false).getRGBABitmap(true);
    assertEquals(ColorFormat.COLOR_FORMAT_RGBA, gray.getColorFormat());
    assertArrayEquals(new int[] {7, 7, 7, 255, 9, 9, 9, 255}, pixels(gray));
  }

  @Test
  public void paddingSubBitmapsAndResizing() {
    int[] rgb = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};
    // A row stride of 9 is 3 pixels × 3 bytes; padding rounds the width up to 4 and keeps the
    // original width of 3.
    Bitmap padded = new Bitmap(bytes(rgb), 3, 2, ColorFormat.COLOR_FORMAT_RGB, 9, true);
    assertEquals(4, padded.getWidth());
    assertEquals(3, padded.getOrigWidth());
    assertEquals(3, padded.getUnpaddedBitmap().getWidth());
    // The unpadded dump loads back padded to width 4 again, while pixels() still reads 3-pixel
    // rows.
    Bitmap restored = new Bitmap(padded.getUnpaddedBitmap().compressToInternal(), true);
    assertEquals(4, restored.getWidth());
    assertArrayEquals(rgb, pixels(restored));
    // A 2×2 cut from column 1: row 0 gives bytes 4..9 and row 1 gives bytes 13..18.
    assertArrayEquals(new int[] {4, 5, 6, 7, 8, 9, 13, 14, 15, 16, 17, 18}, pixels(padded.getSubBitmap(1, 0, 2, 2, false)));
    // Columns 2 and 3 pass the original width of 3, so no sub-bitmap is made even though the
    // padded width is 4.
    assertNull(padded.getSubBitmap(2, 0, 2, 1, false));
    // 5×3 with padding becomes 8×4, and 3 is kept as the original height.
    Bitmap resized = padded.getResizedBitmap(5, 3, true);
    assertEquals(8, resized.getWidth());
    assertEquals(4, resized.getHeight());
    assertEquals(3, resized.getOrigHeight());
    // A uniform grey image resized to 3×3 stays 77 in every pixel.
    int[] flat = pixels(new Bitmap(bytes(77, 77, 77, 77), 2, 2, ColorFormat.COLOR_FORMAT_GRAYSCALE, 2, false).getResizedBitmap(3, 3, false));
    assertArrayEquals(new int[] {77, 77, 77, 77, 77, 77, 77, 77, 77}, flat);
  }

  @Test
  public void dataThatIsNoImageGivesAnEmptyBitmap() {
    // Three bytes that form no image give an unsupported, zero-width bitmap, and both PNG and RGBA
    // conversion return null.
    Bitmap garbage = new Bitmap(bytes(1, 2, 3), false);
    assertEquals(ColorFormat.COLOR_FORMAT_UNSUPPORTED, garbage.getColorFormat());
    assertEquals(0, garbage.getWidth());
    assertNull(garbage.compressToPng());
    assertNull(garbage.getRGBABitmap(false));
    // A dump header followed by only three bytes of pixel data is refused too.
    Bitmap truncatedDump = new Bitmap(bytes('R', 'N', 'V', 'B', 2, 0, 0, 0, 1, 0, 0, 0, 3, 0, 0, 0, 1, 2, 3), false);
    assertEquals(ColorFormat.COLOR_FORMAT_UNSUPPORTED, truncatedDump.getColorFormat());
    // An RGB row of width 2 at stride 6 needs 6 bytes, but only 3 are given.
    Bitmap shortRows = new Bitmap(bytes(1, 2, 3), 2, 1, ColorFormat.COLOR_FORMAT_RGB, 6, false);
    assertEquals(ColorFormat.COLOR_FORMAT_UNSUPPORTED, shortRows.getColorFormat());
  }
}
