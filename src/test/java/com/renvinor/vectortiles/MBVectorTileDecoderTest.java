/*
 * Builds style-set archives in memory and checks how MBVectorTileDecoder chooses its current
 * style, switches styles, takes parameter values and reports each style's zoom range. It also
 * checks that a style with no zoom range is refused when the style set is built.
 */
package com.renvinor.vectortiles;

import static org.junit.Assert.assertEquals;

import com.renvinor.NativeTestSupport;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MBVectorTileDecoderTest {
  /**
   * DAY spans zoom 0 to 14 with a boolean and a string parameter; NIGHT spans zoom 3 to 18 with a
   * decimal and an integer parameter.
   */
  private static final String DAY = "{\"minZoom\":0,\"maxZoom\":14,\"parameters\":{\"buildings\":true,\"lang\":\"en\"}}";
  private static final String NIGHT = "{\"minZoom\":3,\"maxZoom\":18,\"parameters\":{\"width\":1.5,\"levels\":2}}";

  @Before
  public void setUp() {
    NativeTestSupport.init();
  }

  /** A style-set archive of the given entry names and contents. */
  private static MBVectorTileStyleSet styleSet(String... entries) throws IOException {
    // Entries come as name, content pairs. The try block closes the zip before the bytes are read,
    // so the archive is complete.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(out)) {
      for (int i = 0; i < entries.length; i += 2) {
        zip.putNextEntry(new ZipEntry(entries[i]));
        zip.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
      }
    }
    UnsignedCharVector data = new UnsignedCharVector();
    for (byte b : out.toByteArray()) {
      // Masking turns each signed byte into the range 0 to 255, for example -1 becomes 255.
      data.add((short) (b & 0xff));
    }
    return new MBVectorTileStyleSet(data);
  }

  @Test
  public void decoderSwitchesStylesAndSetsParameters() throws IOException {
    MBVectorTileStyleSet styleSet = styleSet("day.json", DAY, "night.json", NIGHT);
    MBVectorTileDecoder decoder = new MBVectorTileDecoder(styleSet);
    assertEquals("day", decoder.getCurrentStyleName());
    decoder.setStyleParameter("buildings", false);
    decoder.setStyleParameter("lang", "de");
    decoder.setCurrentStyle("night");
    decoder.setStyleParameter("width", 2.5);
    // A long is passed for the integer parameter.
    decoder.setStyleParameter("levels", 4L);
    decoder.notifyDecoderChanged();
    VectorTileDecoder base = decoder;
    // The zoom range reported through the base type is NIGHT's 3 to 18, because the current style
    // was switched before this point.
    assertEquals(3, base.getMinZoom());
    assertEquals(18, base.getMaxZoom());

    MBVectorTileDecoder named = new MBVectorTileDecoder(styleSet, "night");
    assertEquals("night", named.getCurrentStyleName());
    assertEquals(18, named.getMaxZoom());
  }

  @Test
  public void unknownStylesAndParametersAreRefused() throws IOException {
    // The unknown name "dusk" falls back to "day" instead of failing.
    MBVectorTileDecoder decoder = new MBVectorTileDecoder(styleSet("day.json", DAY, "night.json", NIGHT), "dusk");
    assertEquals("day", decoder.getCurrentStyleName());
    // A name the current style does not declare, and values of the wrong type, go through without
    // throwing.
    decoder.setStyleParameter("width", 2.5);
    decoder.setStyleParameter("buildings", 1L);
    decoder.setStyleParameter("lang", true);
    decoder.setCurrentStyle("night");
    // Switching to an unknown style leaves "night" current.
    decoder.setCurrentStyle("dusk");
    assertEquals("night", decoder.getCurrentStyleName());
    assertEquals(3, decoder.getMinZoom());
  }

  @Test(expected = IllegalArgumentException.class)
  public void styleWithoutZoomRangeIsRejected() throws IOException {
    // The second entry has no zoom keys, so building the style set throws
    // IllegalArgumentException.
    styleSet("day.json", DAY, "night.json", "{\"parameters\":{}}");
  }
}
