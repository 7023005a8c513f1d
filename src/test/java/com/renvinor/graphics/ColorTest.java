/*
 * Checks that Color packs and unpacks channels as 0xAARRGGBB, and that equality and hashing follow
 * the packed value.
 */
package com.renvinor.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.renvinor.NativeTestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorTest {
  @Before
  public void setUp() {
    NativeTestSupport.init();
  }

  @Test
  public void packsChannelsAsArgb() {
    Color color = new Color((short) 0x12, (short) 0x34, (short) 0x56, (short) 0xF0);
    // Alpha 0xF0 goes to the top byte, followed by R, G and B: 0xF0123456.
    assertEquals(0xF0123456, color.getARGB());
    Color unpacked = new Color(0x80FF0001);
    assertEquals(0xFF, unpacked.getR());
    assertEquals(0x00, unpacked.getG());
    assertEquals(0x01, unpacked.getB());
    assertEquals(0x80, unpacked.getA());
    // The default colour is opaque black.
    assertEquals(new Color(0xFF000000), new Color());
    assertEquals(new Color(0xF0123456).hashCode(), color.hashCode());
    assertEquals(color, new Color(0xF0123456));
    // Differs from color only in alpha (0x70 against 0xF0), which equality must catch.
    assertNotEquals(color, new Color(0x70123456));
  }
}
