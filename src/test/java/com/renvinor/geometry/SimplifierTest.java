/*
 * Checks Douglas–Peucker simplification of line, polygon and point geometries. Helpers turn flat
 * x, y arrays into position vectors and back, so each result is compared as one flat array. The
 * tolerance is scaled by the second argument of simplify.
 */
package com.renvinor.geometry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.renvinor.NativeTestSupport;
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimplifierTest {
  @Before
  public void setUp() {
    NativeTestSupport.init();
  }

  private static MapPosVector poses(double... xy) {
    MapPosVector poses = new MapPosVector();
    for (int i = 0; i < xy.length; i += 2) {
      poses.add(new MapPos(xy[i], xy[i + 1]));
    }
    return poses;
  }

  private static double[] coords(MapPosVector poses) {
    double[] xy = new double[(int) poses.size() * 2];
    for (int i = 0; i < poses.size(); i++) {
      xy[i * 2] = poses.get(i).getX();
      xy[i * 2 + 1] = poses.get(i).getY();
    }
    return xy;
  }

  /**
   * Casts the result to LineGeometry, so a non-line result fails the test.
   */
  private static double[] simplifiedLine(float tolerance, float scale, double... xy) {
    Geometry result = new DouglasPeuckerGeometrySimplifier(tolerance).simplify(new LineGeometry(poses(xy)), scale);
    return coords(((LineGeometry) result).getPoses());
  }

  @Test
  public void lineSimplifiedToItsCorners() {
    double[] line = { 0, 0, 5, 0.6, 10, 0, 10, 10 };
    // (5, 0.6) lies 0.6 off the segment from (0, 0) to (10, 0), within tolerance 2 at scale 1, so
    // it is dropped while the corner (10, 0) stays.
    assertArrayEquals(new double[] { 0, 0, 10, 0, 10, 10 }, simplifiedLine(2, 1, line), 0);
    // The scale shrinks the tolerance to 0.5 map units, so the point 0.6 off the line stays.
    assertArrayEquals(line, simplifiedLine(2, 0.25f, line), 0);
  }

  @Test
  public void toleranceZeroKeepsEveryPoint() {
    // Has a repeated point and collinear points; at zero tolerance none of them is dropped.
    double[] line = { 0, 0, 5, 0, 5, 0, 10, 0 };
    assertArrayEquals(line, simplifiedLine(0, 1, line), 0);
  }

  @Test
  public void polygonRingsKeepAtLeastThreePoints() {
    MapPosVectorVector holes = new MapPosVectorVector();
    holes.add(poses(4, 4, 4.5, 4, 4.2, 4.3));
    PolygonGeometry polygon = new PolygonGeometry(poses(0, 0, 10, 0, 10, 10, 5, 10.2, 0, 10), holes);
    // The bounds reach y 10.2 through the outer ring's point (5, 10.2).
    assertEquals(new MapBounds(new MapPos(0, 0), new MapPos(10, 10.2)), polygon.getBounds());
    // (5, 5.1) is the centre of the bounds, not the area centroid.
    assertEquals(new MapPos(5, 5.1), polygon.getCenterPos());
    GeometrySimplifier simplifier = new DouglasPeuckerGeometrySimplifier(1);
    PolygonGeometry result = (PolygonGeometry) simplifier.simplify(polygon, 1);
    // (5, 10.2) is 0.2 off the top edge, under tolerance 1, so the outer ring drops it and keeps
    // its four corners.
    assertArrayEquals(new double[] { 0, 0, 10, 0, 10, 10, 0, 10 }, coords(result.getPoses()), 0);
    // The hole is a small triangle and comes back whole, as a ring is not cut below three points.
    assertArrayEquals(coords(holes.get(0)), coords(result.getHoles().get(0)), 0);
    // A point geometry passes through unchanged.
    Geometry point = simplifier.simplify(new PointGeometry(new MapPos(1, 2)), 1);
    assertEquals(new MapPos(1, 2), ((PointGeometry) point).getPos());
  }
}
