/*
 * Checks the plain value types of the core package against hand-worked numbers: screen and map
 * positions, vectors, bounds, ranges, tiles and tile data. Each test first loads the native
 * library through NativeTestSupport. It then builds values and compares their getters and
 * arithmetic with expected results, including the edge cases of containment and intersection and
 * the equals/hashCode contract. Two tests delete a native-backed object and allocate another
 * before reading a value taken from it earlier.
 */
package com.renvinor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.renvinor.NativeTestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreValuesTest {
  @Before
  public void setUp() {
    // The native library must be loaded before any core value is built; after the first test, init
    // finds the flag set and returns at once.
    NativeTestSupport.init();
  }

  @Test
  public void screenBoundsSortCornersAndMeasure() {
    // Corners are passed max-first and come back sorted, so min is (0, 10), width is 100 − 0 =
    // 100, height is 50 − 10 = 40 and the centre is (50, 30).
    ScreenBounds bounds = new ScreenBounds(new ScreenPos(100, 50), new ScreenPos(0, 10));
    assertEquals(new ScreenPos(0, 10), bounds.getMin());
    assertEquals(100f, bounds.getWidth(), 0);
    assertEquals(40f, bounds.getHeight(), 0);
    assertEquals(new ScreenPos(50, 30), bounds.getCenter());
    // Containment is inclusive: the max corner itself is inside, while x = 100.5 is outside.
    assertTrue(bounds.contains(new ScreenPos(100, 50)));
    assertFalse(bounds.contains(new ScreenPos(100.5f, 50)));
    assertTrue(bounds.contains(new ScreenBounds(new ScreenPos(0, 10), new ScreenPos(10, 20))));
    // Boxes that share only the corner (100, 50) count as intersecting, while one starting at x =
    // 101 does not.
    assertTrue(bounds.intersects(new ScreenBounds(new ScreenPos(100, 50), new ScreenPos(200, 60))));
    assertFalse(bounds.intersects(new ScreenBounds(new ScreenPos(101, 0), new ScreenPos(200, 60))));
    // The min read here must still be (0, 10) after its bounds are deleted and another native
    // object is made, so a getter's result may not depend on the freed object.
    ScreenPos min = bounds.getMin();
    bounds.delete();
    new ScreenBounds(new ScreenPos(1, 1), new ScreenPos(2, 2));
    assertEquals(new ScreenPos(0, 10), min);
  }

  @Test
  public void mapVecArithmetic() {
    MapVec v = new MapVec(3, 4);
    assertEquals(5, v.length(), 1e-12);
    assertEquals(25, v.lengthSqr(), 1e-12);
    assertEquals(new MapVec(4, 6), v.add(new MapVec(1, 2)));
    assertEquals(new MapVec(2, 2), v.sub(new MapVec(1, 2)));
    assertEquals(new MapVec(1.5, 2), v.div(2));
    assertEquals(new MapVec(0.6, 0.8), v.getNormalized());
    // With arguments (1, 0), the result (-4, 3) fits x·c − y·s and x·s + y·c for s = 1 and c = 0:
    // a quarter turn counter-clockwise, with the first argument acting as the sine.
    MapVec rotated = v.getRotated2D(1, 0);
    assertEquals(-4, rotated.getX(), 1e-12);
    assertEquals(3, rotated.getY(), 1e-12);
    // 3·2 − 4·2 = −2.
    assertEquals(-2, v.crossProduct2D(new MapVec(2, 2)), 1e-12);
    assertEquals(new MapVec(0, 0, 1), new MapVec(1, 0, 0).crossProduct3D(new MapVec(0, 1, 0)));
    assertEquals(11, v.dotProduct(new MapVec(1, 2)), 1e-12);
  }

  @Test
  public void equalValuesHaveEqualHashes() {
    // The two-argument MapPos has z = 0, so it equals and hashes like the three-argument form.
    assertEquals(new MapPos(1, 2), new MapPos(1, 2, 0));
    assertEquals(new MapPos(1, 2).hashCode(), new MapPos(1, 2, 0).hashCode());
    assertNotEquals(new MapPos(1, 2), new MapPos(1, 2, 1));
    // -0.0 and 0.0 must give one hash, which hashing the raw double bits would not do.
    assertEquals(new MapPos(0, 0).hashCode(), new MapPos(-0.0, 0).hashCode());
    assertEquals(new ScreenPos(1, 2).hashCode(), new ScreenPos(1, 2).hashCode());
    MapBounds a = new MapBounds(new MapPos(0, 0), new MapPos(2, 2));
    // Corners given in reverse order still make an equal box with the same hash.
    MapBounds b = new MapBounds(new MapPos(2, 2), new MapPos(0, 0));
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    assertEquals(new MapTile(1, 2, 3, 0), new MapTile(1, 2, 3, 0));
    // x and y are not interchangeable in a tile's identity.
    assertNotEquals(new MapTile(1, 2, 3, 0), new MapTile(2, 1, 3, 0));
    // Whole-number doubles print without a fractional part.
    assertEquals("MapPos [x=1, y=2, z=0]", new MapPos(1, 2).toString());
  }

  @Test
  public void mapBoundsContainmentEdges() {
    MapBounds bounds = new MapBounds(new MapPos(-10, -5), new MapPos(10, 5));
    assertEquals(new MapPos(0, 0), bounds.getCenter());
    assertEquals(new MapVec(20, 10), bounds.getDelta());
    assertTrue(bounds.contains(new MapPos(10, 5)));
    // The max corner is included, while a point 0.001 beyond it is not.
    assertFalse(bounds.contains(new MapPos(10, 5.001)));
    assertTrue(bounds.contains(bounds));
    assertFalse(bounds.contains(new MapBounds(new MapPos(0, 0), new MapPos(11, 1))));
    assertTrue(bounds.intersects(new MapBounds(new MapPos(10, 5), new MapPos(20, 20))));
    assertFalse(bounds.intersects(new MapBounds(new MapPos(10.1, 0), new MapPos(20, 20))));
    // A default-constructed MapBounds contains no point, not even the origin.
    assertFalse(new MapBounds().contains(new MapPos(0, 0)));
    assertEquals(bounds, new MapEnvelope(bounds).getBounds());
    MapPos max = bounds.getMax();
    bounds.delete();
    new MapBounds(new MapPos(1, 1), new MapPos(2, 2));
    assertEquals(new MapPos(10, 5), max);
    // Built from (20, 2), the range still reports 2 as min and 20 as max.
    MapRange range = new MapRange(20, 2);
    assertEquals(2, range.getMin(), 0);
    assertEquals(20, range.getMax(), 0);
  }

  @Test
  public void tileDataKeepsBytesAndFlags() {
    com.renvinor.wrappedcommons.UnsignedCharVector bytes = new com.renvinor.wrappedcommons.UnsignedCharVector();
    bytes.add((short) 7);
    bytes.add((short) 255);
    TileData data = new TileData(bytes);
    // A new TileData reports max age -1 until one is set.
    assertEquals(-1, data.getMaxAge());
    data.setMaxAge(60000);
    data.setReplaceWithParent(true);
    assertEquals(60000, data.getMaxAge());
    assertTrue(data.isReplaceWithParent());
    assertEquals(2, data.getData().size());
    // The byte 255 reads back as 255, not as Java's signed -1.
    assertEquals(255, data.getData().get(1));
  }
}
