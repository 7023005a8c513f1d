/*
 * Checks that a bitmap placed on the map by control points is cut into raster tiles. setUp builds
 * a 2×2 RGBA bitmap from PIXELS. source() pins it to the north-west quarter of the EPSG3857 world
 * with two or three matching points. The tests then render zoom-1 tiles, decode the PNG result and
 * sample one pixel per quarter, or expect null outside the bitmap or the zoom range.
 */
package com.renvinor.datasources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import com.renvinor.NativeTestSupport;
import com.renvinor.core.MapPos;
import com.renvinor.core.MapTile;
import com.renvinor.core.ScreenPos;
import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.ColorFormat;
import com.renvinor.projections.EPSG3857;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.ScreenPosVector;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapOverlayRasterTileDataSourceTest {
  /**
   * Half the width of the EPSG3857 world in metres, so ±HALF are the map's edges.
   */
  private static final double HALF = 20037508.342789244;
  /**
   * Each int is one pixel packed as R, G, B, A from the high byte down, in row-major order of the
   * 2×2 bitmap.
   */
  private static final int[] PIXELS = {0xff0000ff, 0x00ff00ff, 0x0000ffff, 0xffffffff};
  private Bitmap bitmap;

  @Before
  public void setUp() {
    NativeTestSupport.init();
    UnsignedCharVector data = new UnsignedCharVector();
    for (int pixel : PIXELS) {
      // Shifts of 24, 16, 8 and 0 split a pixel into R, G, B and A bytes, matching the RGBA format
      // used below.
      for (int shift = 24; shift >= 0; shift -= 8) {
        data.add((short) ((pixel >>> shift) & 0xff));
      }
    }
    bitmap = new Bitmap(data, 2, 2, ColorFormat.COLOR_FORMAT_RGBA, 8, false);
  }

  private BitmapOverlayRasterTileDataSource source(int controlPoints) {
    MapPosVector mapPoses = new MapPosVector();
    ScreenPosVector bitmapPoses = new ScreenPosVector();
    // Bitmap y grows downwards: bitmap (0, 2) is the lower-left corner at map (−HALF, 0), and (2,
    // 0) is the upper-right corner at (0, HALF).
    mapPoses.add(new MapPos(-HALF, 0));
    bitmapPoses.add(new ScreenPos(0, 2));
    mapPoses.add(new MapPos(0, HALF));
    bitmapPoses.add(new ScreenPos(2, 0));
    if (controlPoints > 2) {
      // The third point agrees with the first two, so fitting two or three points must give the
      // same tile.
      mapPoses.add(new MapPos(-HALF, HALF));
      bitmapPoses.add(new ScreenPos(0, 0));
    }
    return new BitmapOverlayRasterTileDataSource(1, 3, bitmap, new EPSG3857(), mapPoses, bitmapPoses);
  }

  /** The bitmap fills the north-west tile of zoom 1: each quarter of that tile shows one pixel. */
  @Test
  public void rendersTilePixelsFromBitmap() {
    for (int controlPoints = 2; controlPoints <= 3; controlPoints++) {
      UnsignedCharVector png = source(controlPoints).loadTile(new MapTile(0, 0, 1, 0)).getData();
      UnsignedCharVector raw = new Bitmap(png, false).getRGBABitmap(false).compressToInternal();
      // Offsets, as row·256 + column, of pixels (64, 64), (192, 64), (64, 192) and (192, 192) of a
      // 256-wide tile, one in the middle of each quarter.
      int[] corners = {64 * 256 + 64, 64 * 256 + 192, 192 * 256 + 64, 192 * 256 + 192};
      int[] got = new int[4];
      for (int k = 0; k < 4; k++) {
        for (int c = 0; c < 4; c++) {
          // Skips the 16-byte header, then reads the pixel's four channel bytes high byte first,
          // so got[k] is packed like PIXELS.
          got[k] = (got[k] << 8) | raw.get(16 + corners[k] * 4 + c);
        }
      }
      assertArrayEquals(PIXELS, got);
    }
  }

  @Test
  public void noTilesOutsideBitmapOrZoomRange() {
    BitmapOverlayRasterTileDataSource source = source(2);
    // Tile x 1, y 0 at zoom 1 is the north-east quarter, which the bitmap does not cover.
    assertNull(source.loadTile(new MapTile(1, 0, 1, 0)));
    assertNull(source.loadTile(new MapTile(0, 0, 0, 0)));
    // Empty control-point lists yield no tile.
    assertNull(new BitmapOverlayRasterTileDataSource(1, 3, bitmap, new EPSG3857(), new MapPosVector(), new ScreenPosVector()).loadTile(new MapTile(0, 0, 1, 0)));
  }
}
