/*
 * Checks the in-memory vector data source: adding and removing elements, answering view queries,
 * spatial index types, line simplification, and native calls into a Java subclass. cull() builds a
 * CullState from a box, with default frustum, camera position and view state. Elements carry ids,
 * so results are compared as sorted id sets whatever their order. One test compares the k-d tree
 * with the unindexed source on the same random elements, then moves an element and a text's base
 * after a query.
 */
package com.renvinor.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.renvinor.NativeTestSupport;
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapEnvelope;
import com.renvinor.core.MapPos;
import com.renvinor.geometry.DouglasPeuckerGeometrySimplifier;
import com.renvinor.graphics.Frustum;
import com.renvinor.graphics.ViewState;
import com.renvinor.layers.VectorLayer;
import com.renvinor.projections.EPSG3857;
import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import com.renvinor.styles.LineStyleBuilder;
import com.renvinor.styles.PointStyleBuilder;
import com.renvinor.styles.TextStyleBuilder;
import com.renvinor.vectorelements.Line;
import com.renvinor.vectorelements.Point;
import com.renvinor.vectorelements.Text;
import com.renvinor.vectorelements.VectorElement;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.VectorElementVector;
import java.util.Arrays;
import java.util.Random;
import java.util.TreeSet;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalVectorDataSourceTest {
  private Projection proj;

  @Before
  public void setUp() {
    NativeTestSupport.init();
    proj = new EPSG3857();
  }

  private static CullState cull(double x0, double y0, double x1, double y1) {
    MapEnvelope envelope = new MapEnvelope(new MapBounds(new MapPos(x0, y0), new MapPos(x1, y1)));
    // Only the envelope varies between queries; the other parts are default objects.
    return new CullState(envelope, new Frustum(), new MapPos(), new ViewState());
  }

  private static Point point(double x, double y, long id) {
    Point point = new Point(new MapPos(x, y), new PointStyleBuilder().buildStyle());
    point.setId(id);
    return point;
  }

  private static Line line(double[] xy, long id) {
    MapPosVector poses = new MapPosVector();
    for (int i = 0; i < xy.length; i += 2) {
      poses.add(new MapPos(xy[i], xy[i + 1]));
    }
    Line line = new Line(poses, new LineStyleBuilder().buildStyle());
    line.setId(id);
    return line;
  }

  /**
   * A TreeSet makes the comparison independent of the order the source returns elements in, and it
   * merges duplicate ids.
   */
  private static TreeSet<Long> ids(VectorElementVector elements) {
    TreeSet<Long> ids = new TreeSet<>();
    for (int i = 0; i < elements.size(); i++) {
      ids.add(elements.get(i).getId());
    }
    return ids;
  }

  @Test
  public void addQueryAndRemove() {
    LocalVectorDataSource source = new LocalVectorDataSource(proj);
    Point inside = point(10, 10, 1);
    Point hidden = point(20, 20, 2);
    hidden.setVisible(false);
    source.add(inside);
    VectorElementVector more = new VectorElementVector();
    more.add(hidden);
    more.add(point(500, 500, 3));
    more.add(line(new double[] { -50, 0, 50, 0 }, 4));
    source.addAll(more);
    assertEquals(4, source.getAll().size());

    VectorElementVector loaded = source.loadElements(cull(0, -100, 100, 100));
    assertEquals(new TreeSet<>(Arrays.asList(1L, 4L)), ids(loaded));

    assertTrue(source.remove(inside));
    // A second remove of the same element reports false.
    assertFalse(source.remove(inside));
    assertEquals(new TreeSet<>(Arrays.asList(4L)), ids(source.loadElements(cull(0, -100, 100, 100))));
    // removeAll returns the three elements still held.
    assertEquals(3, source.removeAll().size());
    assertTrue(source.getAll().isEmpty());
    assertThrows(IllegalArgumentException.class, () -> new VectorLayer(null));
  }

  @Test
  public void kdTreeAndNullIndexAgree() {
    LocalVectorDataSource plain = new LocalVectorDataSource(proj, LocalSpatialIndexType.NULL_SPATIAL_INDEX);
    LocalVectorDataSource tree = new LocalVectorDataSource(proj, LocalSpatialIndexType.KDTREE_SPATIAL_INDEX);
    // A fixed seed keeps elements and queries the same on every run.
    Random random = new Random(7);
    for (int i = 0; i < 300; i++) {
      double x = random.nextInt(1000);
      double y = random.nextInt(1000);
      // Every third element is a line running right and down from (x, y); the rest are points.
      VectorElement element = (i % 3 == 0) ? line(new double[] { x, y, x + random.nextInt(200), y - random.nextInt(200) }, i) : point(x, y, i);
      // The same element objects go into both sources, and the unindexed one gives the reference
      // answer.
      plain.add(element);
      tree.add(element);
    }
    for (int q = 0; q < 20; q++) {
      double x = random.nextInt(1000);
      double y = random.nextInt(1000);
      CullState cullState = cull(x, y, x + random.nextInt(300), y + random.nextInt(300));
      TreeSet<Long> expected = ids(plain.loadElements(cullState));
      assertEquals(expected, ids(tree.loadElements(cullState)));
    }
    // A moved element is found at its new place once the tree is told of the change.
    Point moved = point(5000, 5000, 1000);
    tree.add(moved);
    // Queries while the point is still at (5000, 5000), so the next query finds it only if the
    // move reached the index.
    tree.loadElements(cull(0, 0, 10, 10));
    moved.setPos(new MapPos(5, 5));
    assertEquals(new TreeSet<>(Arrays.asList(1000L)), ids(tree.loadElements(cull(4, 4, 6, 6))));
    // A text on a base text that no source holds follows its base.
    Text base = new Text(new MapPos(5000, 5000), new TextStyleBuilder().buildStyle(), "b");
    // base is never added to any source; label is placed on it.
    Text label = new Text(base, new TextStyleBuilder().buildStyle(), "a");
    label.setId(2001);
    tree.add(label);
    // As with the moved point, this queries while the base is still far away, before moving it.
    tree.loadElements(cull(0, 0, 10, 10));
    base.setPos(new MapPos(7, 7));
    assertEquals(new TreeSet<>(Arrays.asList(2001L)), ids(tree.loadElements(cull(6, 6, 8, 8))));
  }

  @Test
  public void linesAreSimplifiedForTheView() {
    LocalVectorDataSource source = new LocalVectorDataSource(proj);
    // The three inner points lie 10 map units off the chord from (0, 0) to (100000, 0), and under
    // the default view state all of them are dropped.
    Line zigzag = line(new double[] { 0, 0, 100, 10, 200, -10, 300, 10, 100000, 0 }, 9);
    source.add(zigzag);
    source.setGeometrySimplifier(new DouglasPeuckerGeometrySimplifier(1.0f));
    // Two calls return objects that compare equal.
    assertEquals(source.getGeometrySimplifier(), source.getGeometrySimplifier());
    // The small box around (0, 0) catches the line near its start.
    Line loaded = (Line) source.loadElements(cull(-1, -1, 1, 1)).get(0);
    assertEquals(2, loaded.getPoses().size());
    assertEquals(9, loaded.getId());
    // The stored line keeps its five points: the loaded line is a simplified copy that carries the
    // same id.
    assertEquals(5, zigzag.getPoses().size());
  }

  @Test
  public void javaSubclassLoadElementsIsCalledFromNative() {
    final VectorElementVector answer = new VectorElementVector();
    answer.add(point(1, 2, 42));
    VectorDataSource source = new VectorDataSource(proj) {
      @Override
      public VectorElementVector loadElements(CullState cullState) {
        return answer;
      }
    };
    CullState cullState = cull(0, 0, 1, 1);
    // Calls the native loadElements entry point with the source's pointer instead of the Java
    // method, so id 42 can only come from native code calling back into the anonymous override.
    VectorElementVector loaded = new VectorElementVector(VectorDataSourceModuleJNI.VectorDataSource_loadElements(
        VectorDataSource.getCPtr(source), source, CullState.getCPtr(cullState), cullState), true);
    assertEquals(42, loaded.get(0).getId());
  }
}
