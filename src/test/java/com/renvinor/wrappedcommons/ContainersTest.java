/*
 * Checks the wrapped containers: adding, replacing, size, nested vectors, clearing, filling with
 * defaults when a size is given, out-of-range indexes and string-map lookup. Both an index past
 * the end and a missing key throw IndexOutOfBoundsException.
 */
package com.renvinor.wrappedcommons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renvinor.NativeTestSupport;
import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContainersTest {
  @Before
  public void setUp() {
    NativeTestSupport.init();
  }

  @Test
  public void vectorsHoldAndReplaceValues() {
    MapPosVector poses = new MapPosVector();
    assertTrue(poses.isEmpty());
    poses.add(new MapPos(1, 2));
    poses.add(new MapPos(3, 4));
    poses.set(0, new MapPos(5, 6));
    assertEquals(2, poses.size());
    assertEquals(new MapPos(5, 6), poses.get(0));
    MapPosVectorVector rings = new MapPosVectorVector();
    rings.add(poses);
    // Reads the second position of the first ring, so the nested vector holds the positions added
    // above.
    assertEquals(new MapPos(3, 4), rings.get(0).get(1));
    // The size constructor fills with default positions, so element 2 is (0, 0).
    ScreenPosVector screenPoses = new ScreenPosVector(3);
    assertEquals(3, screenPoses.size());
    assertEquals(new ScreenPos(0, 0), screenPoses.get(2));
    StringVector names = new StringVector();
    names.add("a");
    assertEquals("a", names.get(0));
    poses.clear();
    assertTrue(poses.isEmpty());
  }

  @Test
  public void outOfRangeIndexThrows() {
    try {
      // The vector has one element, so index 1 is one past the end.
      new MapPosVector(1).get(1);
      fail();
    } catch (IndexOutOfBoundsException expected) {
    }
  }

  @Test
  public void stringMapLooksUpKeys() {
    StringMap map = new StringMap();
    map.set("name", "Tallinn");
    // Setting an existing key replaces its value, so the size stays 1.
    map.set("name", "Tartu");
    assertEquals(1, map.size());
    assertTrue(map.has_key("name"));
    assertFalse(map.has_key("other"));
    assertEquals("Tartu", map.get("name"));
    try {
      // A missing key throws rather than returning null, so has_key is the way to test for it
      // first.
      map.get("other");
      fail();
    } catch (IndexOutOfBoundsException expected) {
    }
  }
}
