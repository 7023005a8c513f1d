/*
 * Exercises vector element classes through their public API: geometry changes and the bounds that
 * follow, metadata, text attached to a base billboard, release of native memory on delete, refusal
 * of null styles, concrete classes read back from a VectorElementVector, and a Java drawBitmap
 * override reached through the native entry point.
 */
package com.renvinor.vectorelements;

import static org.junit.Assert.*;

import com.renvinor.NativeTestSupport;
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.geometry.PointGeometry;
import com.renvinor.geometry.PolygonGeometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;
import com.renvinor.styles.*;
import com.renvinor.wrappedcommons.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VectorElementsTest {
  @Before
  public void setUp() {
    NativeTestSupport.init();
  }

  /**
   * Takes min then max corners, and a single point gives a degenerate box such as box(3, 4, 3, 4).
   */
  private static MapBounds box(double x0, double y0, double x1, double y1) {
    return new MapBounds(new MapPos(x0, y0), new MapPos(x1, y1));
  }

  /**
   * Reads the arguments as consecutive x, y pairs, so poses(0, 0, 2, 1) gives two positions. An
   * odd count makes xy[i + 1] run past the array on the last x.
   */
  private static MapPosVector poses(double... xy) {
    MapPosVector v = new MapPosVector();
    for (int i = 0; i < xy.length; i += 2) {
      v.add(new MapPos(xy[i], xy[i + 1]));
    }
    return v;
  }

  private static TextStyle textStyle() {
    return new TextStyleBuilder().buildStyle();
  }

  @Test
  public void point() {
    Point point = new Point(new MapPos(1, 2), new PointStyleBuilder().buildStyle());
    point.setMetaDataElement("kind", "shop");
    // Bounds and geometry follow the new position (3, 4), not the one given to the constructor.
    point.setPos(new MapPos(3, 4));
    assertEquals("Point", point.getClassName());
    assertEquals(box(3, 4, 3, 4), point.getBounds());
    assertEquals(new MapPos(3, 4), point.getGeometry().getPos());
    assertEquals("shop", point.getMetaData().get("kind"));
    // A missing key gives an empty string, not null.
    assertEquals("", point.getMetaDataElement("none"));
  }

  @Test
  public void line() {
    Line line = new Line(poses(0, 0, 2, 1), new LineStyleBuilder().buildStyle());
    line.setPoses(poses(0, 0, 4, 3, 1, 5));
    assertEquals(3, line.getGeometry().getPoses().size());
    // Min and max over all three vertices: x runs 0 to 4 and y runs 0 to 5.
    assertEquals(box(0, 0, 4, 5), line.getBounds());
    MapPosVector kept = line.getPoses();
    line.delete();
    // Another line is allocated after the delete, so if the kept vector depended on the deleted
    // element's storage, its values could change. The assertion shows it still holds (4, 3).
    new Line(poses(7, 7, 8, 8, 9, 9), new LineStyleBuilder().buildStyle());
    assertEquals(new MapPos(4, 3), kept.get(1));
  }

  @Test
  public void polygons() {
    MapPosVectorVector holes = new MapPosVectorVector();
    holes.add(poses(1, 1, 2, 1, 2, 2));
    Polygon polygon = new Polygon(poses(0, 0, 4, 0, 4, 4), holes, new PolygonStyleBuilder().buildStyle());
    // Only the outer ring is replaced; the hole survives and the bounds grow to 0 to 6.
    polygon.setPoses(poses(0, 0, 6, 0, 6, 6));
    assertEquals(1, polygon.getHoles().size());
    assertEquals(box(0, 0, 6, 6), polygon.getBounds());

    // The height of 30 does not show in the bounds, which stay 0 to 2 on the plane.
    Polygon3D building = new Polygon3D(new PolygonGeometry(poses(0, 0, 2, 0, 2, 2)), new Polygon3DStyleBuilder().buildStyle(), 30);
    building.setHoles(holes);
    assertEquals(3, building.getPoses().size());
    assertEquals(box(0, 0, 2, 2), building.getBounds());
  }

  @Test
  public void nmlModel() {
    NMLModel model = new NMLModel(new PolygonGeometry(poses(0, 0, 4, 0, 4, 2)), new UnsignedCharVector());
    // With empty model data, the bounds are the centre of the polygon's bounds: (0 + 4) / 2 = 2
    // and (0 + 2) / 2 = 1.
    assertEquals(box(2, 1, 2, 1), model.getBounds());
    model.setPos(new MapPos(5, 6));
    assertEquals(box(5, 6, 5, 6), model.getBounds());
  }

  @Test
  public void textOnBaseBillboard() {
    Text base = new Text(new MapPos(1, 1), textStyle(), "base");
    Text text = new Text(base, textStyle(), "attached");
    base.setPos(new MapPos(7, 8));
    // Text on a base billboard has no geometry of its own. Its root geometry and bounds come from
    // the base, so moving the base to (7, 8) moves the text too.
    assertNull(text.getGeometry());
    assertEquals(new MapPos(7, 8), ((PointGeometry) text.getRootGeometry()).getPos());
    assertEquals(box(7, 8, 7, 8), text.getBounds());
    try {
      // Making the base follow its own follower would close a cycle, so this throws
      // IllegalArgumentException and the base keeps no billboard.
      base.setBaseBillboard(text);
      fail("cycle accepted");
    } catch (IllegalArgumentException e) {
      assertNull(base.getBaseBillboard());
    }
  }

  @Test
  public void deletedElementsFreeTheirNativeObjects() throws Exception {
    MapPosVector many = new MapPosVector();
    for (int i = 0; i < 2000; i++) {
      many.add(new MapPos(i, i));
    }
    LineStyle style = new LineStyleBuilder().buildStyle();
    // Memory is sampled before 5000 lines of 2000 points each are created and deleted. Growth
    // under 100000 KB shows that delete frees each line's native data.
    long before = residentKB();
    for (int i = 0; i < 5000; i++) {
      new Line(many, style).delete();
    }
    assertTrue(residentKB() - before < 100_000);
  }

  private static long residentKB() throws java.io.IOException {
    // Linux only: the line looks like "VmRSS:  123456 kB", and stripping every non-digit leaves
    // 123456.
    for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get("/proc/self/status"))) {
      if (line.startsWith("VmRSS:")) {
        return Long.parseLong(line.replaceAll("[^0-9]", ""));
      }
    }
    throw new AssertionError("no VmRSS");
  }

  @Test
  public void nullStyleRefused() {
    assertThrows(IllegalArgumentException.class, () -> new Point(new MapPos(0, 0), null));
    // The Popup case uses an anonymous subclass that overrides drawBitmap.
    assertThrows(IllegalArgumentException.class, () -> new Popup(new MapPos(0, 0), null) {
      @Override
      public Bitmap drawBitmap(ScreenPos anchor, float width, float height, float dpToPX) {
        return null;
      }
    });
  }

  @Test
  public void vectorHandsBackConcreteClasses() {
    VectorElementVector elements = new VectorElementVector();
    Point point = new Point(new MapPos(0, 0), new PointStyleBuilder().buildStyle());
    elements.add(point);
    elements.add(new Text(new MapPos(0, 0), textStyle(), "t"));
    elements.add(new BalloonPopup(new MapPos(0, 0), new BalloonPopupStyleBuilder().buildStyle(), "a", "b"));
    // The vector hands back the concrete subclass, equal to the added element and with the same
    // hash.
    assertTrue(elements.get(0) instanceof Point);
    assertEquals(point, elements.get(0));
    assertEquals(point.hashCode(), elements.get(0).hashCode());
    assertTrue(elements.get(1) instanceof Text);
    assertTrue(elements.get(2) instanceof BalloonPopup);
  }

  @Test
  public void overriddenDrawBitmapIsCalledFromNative() {
    // A bitmap drawn by a Text element serves as a recognisable return value.
    final Bitmap own = new Text(new MapPos(0, 0), textStyle(), "own").drawBitmap(1);
    BalloonPopup popup = new BalloonPopup(new MapPos(0, 0), new BalloonPopupStyleBuilder().buildStyle(), "title", "desc") {
      @Override
      public Bitmap drawBitmap(ScreenPos anchor, float width, float height, float dpToPX) {
        // The override returns the bitmap only for an anchor x of 10, so matching widths show that
        // the anchor passed below reached the override.
        return anchor.getX() == 10 ? own : null;
      }
    };
    ScreenPos anchor = new ScreenPos(10, 20);
    // Calls the native drawBitmap entry directly with the popup's pointer and Java object; the
    // returned pointer is wrapped with the ownership flag set to true.
    long cPtr = PopupModuleJNI.Popup_drawBitmap(Popup.getCPtr(popup), popup, ScreenPos.getCPtr(anchor), anchor, 100, 100, 1);
    assertEquals(own.getWidth(), new Bitmap(cPtr, true).getWidth());
  }
}
