/*
 * Checks EPSG3857 conversions, local scale and bound clamping against fixed numbers, after loading
 * the native code through NativeTestSupport.init.
 */
package com.renvinor.projections;

import static org.junit.Assert.assertEquals;

import com.renvinor.NativeTestSupport;
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProjectionTest {
  @Before
  public void setUp() {
    NativeTestSupport.init();
  }

  @Test
  public void wgs84RoundTrip() {
    Projection proj = new EPSG3857();
    MapPos projected = proj.fromWgs84(new MapPos(10, 60, 5));
    assertEquals(1113194.908, projected.getX(), 1e-3);
    assertEquals(8399737.890, projected.getY(), 1e-3);
    // The Z coordinate passes through the projection unchanged.
    assertEquals(5, projected.getZ(), 0);
    MapPos back = proj.toWgs84(projected);
    assertEquals(10, back.getX(), 1e-9);
    assertEquals(60, back.getY(), 1e-9);
    assertEquals("EPSG3857", proj.getClassName());
    // A data source built with the projection hands back an equal one.
    assertEquals(proj, new com.renvinor.datasources.LocalVectorDataSource(proj).getProjection());
  }

  @Test
  public void localScaleAtLatitude() {
    Projection proj = new EPSG3857();
    // Mercator local scale is 1 / cos(latitude), and cos 60° = 0.5, giving 2.
    assertEquals(2, proj.getLocalScale(proj.fromWgs84(new MapPos(0, 60))), 1e-9);
  }

  @Test
  public void polesAreClampedToTheBounds() {
    Projection proj = new EPSG3857();
    MapBounds bounds = proj.getBounds();
    assertEquals(20037508.34, bounds.getMax().getY(), 0.01);
    // Latitude 90 and even -89 land exactly on the Y bounds, so projected Y is clamped to them;
    // longitude 180 lands on the X maximum.
    assertEquals(bounds.getMax().getY(), proj.fromWgs84(new MapPos(0, 90)).getY(), 1e-6);
    assertEquals(bounds.getMin().getY(), proj.fromWgs84(new MapPos(0, -89)).getY(), 1e-6);
    assertEquals(bounds.getMax().getX(), proj.fromWgs84(new MapPos(180, 0)).getX(), 1e-6);
  }
}
