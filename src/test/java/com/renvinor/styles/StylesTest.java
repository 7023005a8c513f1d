/*
 * Checks that each style builder produces a style holding the values set at build time together
 * with defaults for the rest. It also checks that colors and images read from a style or builder
 * keep their values after that owner is deleted.
 */
package com.renvinor.styles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.renvinor.NativeTestSupport;
import com.renvinor.graphics.Color;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StylesTest {
  @Before
  public void setUp() {
    NativeTestSupport.init();
  }

  @Test
  public void textStyleKeepsDefaultsAndIgnoresLaterBuilderChanges() {
    TextStyleBuilder builder = new TextStyleBuilder();
    builder.setColor(new Color(0xFF112233));
    builder.setFontSize(14);
    builder.setStrokeColor(new Color(0xFF00FF00));
    builder.setStrokeWidth(2f);
    TextStyle style = builder.buildStyle();
    // Builder changes after buildStyle must not reach the style built before them.
    builder.setFontSize(30);
    builder.setColor(new Color(0xFF000000));
    assertEquals(14, style.getFontSize());
    assertEquals(new Color(0xFF112233), style.getFontColor());
    // No font name was set, so this is the default.
    assertEquals("sans-serif", style.getFontName());
    assertEquals(new Color(0xFF00FF00), style.getStrokeColor());
    assertEquals(2f, style.getStrokeWidth(), 0);
    // The builder itself keeps its latest values for the next build.
    assertEquals(30, builder.buildStyle().getFontSize());
    // The color read before delete must keep its value even after the style is deleted and another
    // style is built.
    Color font = style.getFontColor();
    style.delete();
    builder.buildStyle();
    assertEquals(new Color(0xFF112233), font);
    // Likewise a color read from a builder must keep its value after the builder is deleted and a
    // new builder is used.
    Color stroke = builder.getStrokeColor();
    builder.delete();
    new TextStyleBuilder().setStrokeColor(new Color(0xFF010203));
    assertEquals(new Color(0xFF00FF00), stroke);
  }

  @Test
  public void leafStylesAreBuilt() {
    PointStyleBuilder pointBuilder = new PointStyleBuilder();
    pointBuilder.setSize(8);
    assertEquals(8f, pointBuilder.buildStyle().getSize(), 0);
    LineStyleBuilder lineBuilder = new LineStyleBuilder();
    lineBuilder.setWidth(3);
    PolygonStyleBuilder polygonBuilder = new PolygonStyleBuilder();
    polygonBuilder.setColor(new Color(0xFFFF0000));
    // A line style given to a polygon builder comes back from the built polygon style with its
    // width of 3.
    polygonBuilder.setLineStyle(lineBuilder.buildStyle());
    PolygonStyle polygonStyle = polygonBuilder.buildStyle();
    assertEquals(new Color(0xFFFF0000), polygonStyle.getColor());
    assertEquals(3f, polygonStyle.getLineStyle().getWidth(), 0);
    Polygon3DStyleBuilder polygon3DBuilder = new Polygon3DStyleBuilder();
    polygon3DBuilder.setSideColor(new Color(0xFF0000FF));
    Polygon3DStyle polygon3DStyle = polygon3DBuilder.buildStyle();
    // The side color is read, then the style is deleted and the builder rebuilt with another
    // color; the value read earlier must stay blue.
    Color side = polygon3DStyle.getSideColor();
    polygon3DStyle.delete();
    polygon3DBuilder.setSideColor(new Color(0xFF00FF00));
    polygon3DBuilder.buildStyle();
    assertEquals(new Color(0xFF0000FF), side);
  }

  @Test
  public void balloonPopupStyleTakesAnAndroidImage() {
    BalloonPopupStyleBuilder builder = new BalloonPopupStyleBuilder();
    builder.setCornerRadius(5);
    // An Android Bitmap of 3 by 2 pixels is accepted as the left image, and its width reads back
    // as 3.
    builder.setLeftImage(android.graphics.Bitmap.createBitmap(3, 2, android.graphics.Bitmap.Config.ARGB_8888));
    builder.setTitleMargins(new BalloonPopupMargins(1, 2, 3, 4));
    builder.setDescriptionWrap(false);
    BalloonPopupStyle style = builder.buildStyle();
    builder.setCornerRadius(9);
    assertEquals(5, style.getCornerRadius());
    assertEquals(3, style.getLeftImage().getOrigWidth());
    // Repeated image reads compare equal, and an image never set reads as null.
    assertEquals(style.getLeftImage(), style.getLeftImage());
    assertNull(style.getRightImage());
    assertEquals(4, style.getTitleMargins().getBottom());
    assertFalse(style.isDescriptionWrap());
    // The background color, never set here, takes its default.
    assertEquals(new Color(0xFFFFFFFF), style.getBackgroundColor());
  }
}
