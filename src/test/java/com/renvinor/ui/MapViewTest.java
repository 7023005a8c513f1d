/*
 * Runs BaseMapView on a 400 by 300 surface without input events. The tests check how options bound
 * the camera, seamless panning, animation over frames, screen and map conversion, fitting bounds,
 * the layer list, and redraw and capture listeners.
 */
package com.renvinor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renvinor.NativeTestSupport;
import com.renvinor.components.ProjectionMode;
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.core.MapRange;
import com.renvinor.core.MapVec;
import com.renvinor.core.ScreenBounds;
import com.renvinor.core.ScreenPos;
import com.renvinor.datasources.LocalVectorDataSource;
import com.renvinor.datasources.VectorDataSource;
import com.renvinor.graphics.Bitmap;
import com.renvinor.layers.Layer;
import com.renvinor.layers.VectorLayer;
import com.renvinor.projections.EPSG3857;
import com.renvinor.renderers.components.CullState;
import com.renvinor.wrappedcommons.VectorElementVector;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapViewTest {
  private BaseMapView view;

  @Before
  public void setUp() {
    NativeTestSupport.init();
    view = new BaseMapView();
    view.onSurfaceCreated();
    view.onSurfaceChanged(400, 300);
  }

  @Test
  public void licenceKeysAreRefused() {
    // Both keys are refused, and registerLicense returns false.
    assertFalse(BaseMapView.registerLicense("any-key"));
    assertFalse(BaseMapView.registerLicense(""));
  }

  @Test
  public void optionsBoundTheCamera() {
    view.getOptions().setZoomRange(new MapRange(2, 10));
    view.getOptions().setTiltRange(new MapRange(45, 90));
    view.getOptions().setPanBounds(new MapBounds(new MapPos(-100, -100), new MapPos(100, 100)));
    view.getOptions().setRotatable(false);
    assertEquals(10, view.getOptions().getZoomRange().getMax(), 0);
    assertEquals("EPSG3857", view.getOptions().getBaseProjection().getClassName());
    // Every camera change below is clamped by the options: zoom to 10, tilt to at least 45, focus
    // X to the pan bounds while Y -20 stays, and rotation held at 0.
    view.setZoom(15, 0);
    assertEquals(10, view.getZoom(), 0);
    view.setTilt(10, 0);
    assertEquals(45, view.getTilt(), 0);
    view.setFocusPos(new MapPos(500, -20), 0);
    assertEquals(new MapPos(100, -20), view.getFocusPos());
    view.rotate(30, 0);
    assertEquals(0, view.getRotation(), 0);
    // Narrowing the zoom range does not move the camera at once; the next frame pulls zoom 10 down
    // to 9.
    view.getOptions().setZoomRange(new MapRange(5, 9));
    view.onDrawFrame();
    assertEquals(9, view.getZoom(), 0);
  }

  @Test
  public void seamlessPanningWrapsAtTheProjectionEdge() {
    double east = new EPSG3857().getBounds().getMax().getX();
    view.setFocusPos(new MapPos(east - 100, 0), 0);
    view.pan(new MapVec(300, 0), 0);
    // From east - 100, a pan of 300 overshoots by 200, so the focus wraps to -east + 200.
    assertEquals(-east + 200, view.getFocusPos().getX(), 1e-3);
    view.getOptions().setSeamlessPanning(false);
    view.setFocusPos(new MapPos(east - 100, 0), 0);
    view.pan(new MapVec(300, 0), 0);
    // Without seamless panning the focus is clamped at the east edge.
    assertEquals(east, view.getFocusPos().getX(), 1e-3);
  }

  @Test
  public void cameraAnimatesOverFrames() throws InterruptedException {
    view.setZoom(4, 0);
    view.pan(new MapVec(1000, 0), 0);
    // A duration of 0 applies the change at once.
    assertEquals(4, view.getZoom(), 0);
    assertEquals(1000, view.getFocusPos().getX(), 1e-6);
    view.setRotation(270, 0.2f);
    view.setZoom(6, new MapPos(1000, 5000), 0.2f);
    view.onDrawFrame();
    // On the first frame after the 0.2 s animations start, zoom is still close to 4.
    assertEquals(4, view.getZoom(), 1e-2);
    Thread.sleep(250);
    view.onDrawFrame();
    // After 250 ms, more than the duration, the next frame ends both animations. A rotation of 270
    // reads back as -90.
    assertEquals(-90, view.getRotation(), 1e-3);
    assertEquals(6, view.getZoom(), 1e-6);
    // Zooming in by two levels around the anchor leaves a quarter of the focus' offset from it.
    assertEquals(3750, view.getFocusPos().getY(), 1e-3);
    // An animation started after a pause begins at the start, not where the pause would have taken it.
    Thread.sleep(300);
    view.pan(new MapVec(1000, 0), 1);
    view.onDrawFrame();
    // A one-second pan drawn immediately has barely begun, so X is still within 50 of its start of
    // 1000.
    assertEquals(1000, view.getFocusPos().getX(), 50);
  }

  @Test
  public void screenAndMapConversionsAreInverse() {
    view.setZoom(10, 0);
    view.setRotation(30, 0);
    view.setTilt(60, 0);
    view.setFocusPos(new MapPos(2000, 3000), 0);
    // The focus maps to the screen centre, (200, 150), even when rotated and tilted.
    assertEquals(new ScreenPos(200, 150), view.mapToScreen(new MapPos(2000, 3000)));
    MapPos mapPos = view.screenToMap(new ScreenPos(50, 250));
    ScreenPos screenPos = view.mapToScreen(mapPos);
    assertEquals(50, screenPos.getX(), 1e-2);
    assertEquals(250, screenPos.getY(), 1e-2);
  }

  @Test
  public void orthogonalProjectionKeepsTopAndBottomEquallyFar() {
    view.setZoom(10, 0);
    view.setTilt(60, 0);
    view.getOptions().setProjectionMode(ProjectionMode.PROJECTION_MODE_ORTHOGONAL);
    double top = view.screenToMap(new ScreenPos(200, 0)).getY();
    double bottom = view.screenToMap(new ScreenPos(200, 300)).getY();
    // With orthogonal projection the top and bottom edges lie equally far from the focus; the
    // tolerance is relative to the distance.
    assertEquals(top, -bottom, top * 1e-6);
  }

  @Test
  public void fitsBoundsIntoScreenRect() {
    MapBounds bounds = new MapBounds(new MapPos(0, 0), new MapPos(100000, 50000));
    view.moveToFitBounds(bounds, new ScreenBounds(new ScreenPos(0, 0), new ScreenPos(400, 300)), false, 0);
    ScreenPos min = view.mapToScreen(new MapPos(0, 0));
    ScreenPos max = view.mapToScreen(new MapPos(100000, 50000));
    // The bounds are 2:1, wider than the 4:3 screen, so their width fills x 0 to 400 and their
    // height fits inside.
    assertEquals(0, min.getX(), 0.5);
    assertEquals(400, max.getX(), 0.5);
    assertTrue(max.getY() >= 0 && min.getY() <= 300);
    view.setRotation(90, 0);
    view.moveToFitBounds(bounds, new ScreenBounds(new ScreenPos(0, 0), new ScreenPos(400, 300)), false, 0);
    // Rotated 90 degrees, the 100000-wide X extent spans the 300 px screen height.
    assertEquals(300, Math.abs(view.mapToScreen(new MapPos(0, 0)).getY() - view.mapToScreen(new MapPos(100000, 0)).getY()), 0.5);
    view.setRotation(40, 0);
    // With the three flags set, the test expects the rotation reset to 0, an integer zoom, and the
    // bounds' centre at x 300, the middle of the 200 to 400 rectangle.
    view.moveToFitBounds(bounds, new ScreenBounds(new ScreenPos(200, 0), new ScreenPos(400, 300)), true, true, true, 0);
    assertEquals(0, view.getRotation(), 0);
    assertEquals(Math.floor(view.getZoom()), view.getZoom(), 0);
    assertEquals(300, view.mapToScreen(bounds.getCenter()).getX(), 0.5);
  }

  @Test
  public void layersAreListedAndFramesLoadTheirElements() {
    final List<MapBounds> envelopes = new ArrayList<>();
    VectorDataSource dataSource = new VectorDataSource(new EPSG3857()) {
      @Override
      public VectorElementVector loadElements(CullState cullState) {
        MapBounds bounds = cullState.getEnvelope().getBounds();
        envelopes.add(new MapBounds(new MapPos(bounds.getMin().getX(), bounds.getMin().getY()), new MapPos(bounds.getMax().getX(), bounds.getMax().getY())));
        return new VectorElementVector();
      }
    };
    VectorLayer layer = new VectorLayer(dataSource);
    LocalVectorDataSource hiddenSource = new LocalVectorDataSource(new EPSG3857());
    VectorLayer hidden = new VectorLayer(hiddenSource);
    hidden.setVisible(false);
    view.getLayers().add(layer);
    view.getLayers().add(hidden);
    assertEquals(2, view.getLayers().count());
    assertEquals(2, view.getLayers().getAll().size());
    Layer first = view.getLayers().get(0);
    assertTrue(first instanceof VectorLayer);
    assertEquals(layer, first);
    assertSame(dataSource, ((VectorLayer) first).getDataSource());
    // An index past the end returns null, not an exception.
    assertNull(view.getLayers().get(2));

    view.onDrawFrame();
    // Only the visible layer's source is asked for elements, once, and its envelope contains the
    // focus.
    assertEquals(1, envelopes.size());
    assertTrue(envelopes.get(0).contains(view.getFocusPos()));
    assertTrue(view.getLayers().remove(hidden));
    assertEquals(1, view.getLayers().count());
  }

  @Test
  public void redrawRequestsAndCapturesReachListeners() {
    // A one-element array lets the anonymous listener change the count.
    final int[] redraws = { 0 };
    RedrawRequestListener redrawListener = new RedrawRequestListener() {
      @Override
      public void onRedrawRequested() {
        redraws[0]++;
      }
    };
    view.setRedrawRequestListener(redrawListener);
    assertSame(redrawListener, view.getRedrawRequestListener());
    final List<String> rendered = new ArrayList<>();
    MapRenderListener renderListener = new MapRenderListener() {
      @Override
      public void onMapRendered(Bitmap bitmap) {
        rendered.add(bitmap.getOrigWidth() + "x" + bitmap.getOrigHeight());
      }
    };
    view.captureRendering(renderListener, false);
    // captureRendering asks for a redraw before any frame is drawn.
    assertTrue(redraws[0] > 0);
    view.onDrawFrame();
    assertEquals(1, rendered.size());
    // The next frame delivers one bitmap the size of the surface.
    assertEquals("400x300", rendered.get(0));
    view.captureRendering(renderListener, true);
    // The second capture is cancelled before the frame, so no further bitmap arrives.
    view.cancelAllTasks();
    view.onDrawFrame();
    assertEquals(1, rendered.size());
  }
}
