/*
 * Checks reading tiles from an MBTiles SQLite file that setUp builds, with zoom metadata 1..3 and
 * one two-byte tile at zoom 2, column 1, row 0. One test relies on the metadata zoom range and TMS
 * rows. The other passes its own zoom range and the XYZ scheme.
 */
package com.renvinor.datasources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;
import com.renvinor.NativeTestSupport;
import com.renvinor.core.MapTile;
import java.io.File;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MBTilesTileDataSourceTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private String path;

  @Before
  public void setUp() throws Exception {
    NativeTestSupport.init();
    path = new File(folder.getRoot(), "tiles.mbtiles").getPath();
    SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
    db.execSQL("CREATE TABLE metadata (name TEXT, value TEXT)");
    db.execSQL("CREATE TABLE tiles (zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB)");
    db.execSQL("INSERT INTO metadata VALUES ('name', 'test'), ('minzoom', '1'), ('maxzoom', '3')");
    // The row is stored as written, and each source reads it according to its scheme.
    db.execSQL("INSERT INTO tiles VALUES (?, ?, ?, ?)", new Object[] {2, 1, 0, new byte[] {7, 8}});
    db.close();
  }

  @Test
  public void readsTmsRowsAndZoomRangeFromMetaData() {
    MBTilesTileDataSource source = new MBTilesTileDataSource(path);
    assertEquals(1, source.getMinZoom());
    // With no zoom range given, minzoom and maxzoom come from the metadata table.
    assertEquals(3, source.getMaxZoom());
    assertEquals("test", source.getMetaData().get("name"));
    // TMS counts rows from the bottom: zoom 2 has 4 rows, so stored row 0 is XYZ y = 4 − 1 − 0 =
    // 3.
    assertArrayEquals(new byte[] {7, 8}, HTTPTileDataSourceTest.bytes(source.loadTile(new MapTile(1, 3, 2, 0))));
    assertNull(source.loadTile(new MapTile(1, 0, 2, 0)));
  }

  @Test
  public void readsXyzRowsWithinGivenZoomRange() {
    MBTilesTileDataSource source = new MBTilesTileDataSource(0, 1, path, MBTilesScheme.MBTILES_SCHEME_XYZ);
    // The range 0..1 excludes zoom 2, even though the file's metadata allows it.
    assertNull(source.loadTile(new MapTile(1, 0, 2, 0)));
    source = new MBTilesTileDataSource(0, 2, path, MBTilesScheme.MBTILES_SCHEME_XYZ);
    // Under XYZ the stored row is used directly as y, so the tile is found at y 0.
    assertArrayEquals(new byte[] {7, 8}, HTTPTileDataSourceTest.bytes(source.loadTile(new MapTile(1, 0, 2, 0))));
  }
}
