/*
 * Checks the default Frustum's point, sphere, circle, square and cuboid tests against the cube it
 * spans. It also checks that CullState returns the parts it was built from, and that the quad-tree
 * enums map native integers to constants.
 */
package com.renvinor.renderers.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvinor.NativeTestSupport;
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapEnvelope;
import com.renvinor.core.MapPos;
import com.renvinor.graphics.Frustum;
import com.renvinor.graphics.QuadTreeNodeType;
import com.renvinor.graphics.QuadTreeRootType;
import com.renvinor.graphics.ViewState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CullingTest {
  @Before
  public void setUp() {
    NativeTestSupport.init();
  }

  @Test
  public void frustumInsideAndOutside() {
    Frustum frustum = new Frustum(); // the cube -1..1 on each axis
    assertTrue(frustum.pointInside(new MapPos(0.5, -0.5, 1)));
    assertFalse(frustum.pointInside(new MapPos(1.5, 0, 0)));
    // The face is at x = 1. A sphere at x 1.5 with radius 0.6 reaches x 0.9, inside the cube; with
    // radius 0.4 it stops at x 1.1, outside.
    assertTrue(frustum.sphereIntersects(new MapPos(1.5, 0, 0), 0.6));
    assertFalse(frustum.sphereIntersects(new MapPos(1.5, 0, 0), 0.4));
    // A circle lies in the horizontal plane, so its radius reaches no higher.
    assertTrue(frustum.circleIntersects(new MapPos(1.5, 0, 0), 0.6));
    // Centred at height 1.5, the circle stays above the top face at z 1, since its radius is only
    // horizontal.
    assertFalse(frustum.circleIntersects(new MapPos(0, 0, 1.5), 0.6));
    // A square lies in the plane z = 0 whatever the heights of its bounds.
    MapBounds high = new MapBounds(new MapPos(0.5, 0.5, 2), new MapPos(3, 3, 3));
    assertTrue(frustum.squareIntersects(high));
    // The same bounds as a cuboid span z 2 to 3, wholly above the cube.
    assertFalse(frustum.cuboidIntersects(high));
    // From 2 to 3 on both axes, the square lies wholly outside the cube.
    assertFalse(frustum.squareIntersects(new MapBounds(new MapPos(2, 2), new MapPos(3, 3))));
  }

  @Test
  public void cullStateHandsBackItsParts() {
    MapBounds bounds = new MapBounds(new MapPos(-5, -5), new MapPos(5, 5));
    CullState state = new CullState(new MapEnvelope(bounds), new Frustum(), new MapPos(1, 2, 3), new ViewState());
    assertEquals(bounds, state.getEnvelope().getBounds());
    // The frustum passed in comes back as the preloading frustum; x = 2 is outside its cube.
    assertFalse(state.getPreloadingFrustum().pointInside(new MapPos(2, 0, 0)));
    assertEquals(new MapPos(1, 2, 3), state.getPreloadingCameraPos());
    // A default ViewState has zoom 0 and its focus at the origin.
    assertEquals(0, state.getViewState().getZoom(), 0);
    assertEquals(new MapPos(0, 0), state.getViewState().getFocusPos());
  }

  @Test
  public void quadTreeEnumsReadNativeValues() {
    // swigToEnum looks a constant up by its native integer value; these pairs are what the test
    // expects.
    assertEquals(QuadTreeNodeType.BOTTOM_RIGHT, QuadTreeNodeType.swigToEnum(4));
    assertEquals(QuadTreeRootType.RIGHT, QuadTreeRootType.swigToEnum(2));
  }
}
