/*
 * Drives BaseMapView with raw input events on a 400 by 300 surface at zoom 10, and records click
 * callbacks as short strings in clicks. tap, twoFingers and flingRight build gesture sequences.
 * frameLater lets real time pass before drawing a frame, because kinetic motion and click-type
 * detection depend on timing. Each test then checks the camera or the recorded clicks.
 */
package com.renvinor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvinor.NativeTestSupport;
import com.renvinor.components.PanningMode;
import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.datasources.LocalVectorDataSource;
import com.renvinor.layers.VectorLayer;
import com.renvinor.projections.EPSG3857;
import com.renvinor.styles.PointStyleBuilder;
import com.renvinor.vectorelements.Point;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapViewInputTest {
  /**
   * Action codes given as the first argument of onInputEvent; the last two arguments are used here
   * for the second finger.
   */
  private static final int DOWN = 0, POINTER_2_DOWN = 1, MOVE = 2, UP = 4, POINTER_2_UP = 5;

  private BaseMapView view;
  private final List<String> clicks = new ArrayList<>();
  private MapEventListener listener;

  @Before
  public void setUp() {
    NativeTestSupport.init();
    view = new BaseMapView();
    view.onSurfaceCreated();
    view.onSurfaceChanged(400, 300);
    view.setZoom(10, 0);
    listener = new MapEventListener() {
      @Override
      public void onMapClicked(MapClickInfo info) {
        clicks.add("map " + info.getClickType() + " " + Math.round(info.getClickPos().getX()));
      }

      @Override
      public void onVectorElementClicked(VectorElementsClickInfo info) {
        VectorElementClickInfo first = info.getVectorElementClickInfos().get(0);
        clicks.add(info.getClickType() + " " + first.getVectorElement().getMetaDataElement("name")
            + " " + info.getVectorElementClickInfos().size());
      }
    };
    view.setMapEventListener(listener);
  }

  private void tap(float x, float y) {
    view.onInputEvent(DOWN, x, y, 0, 0);
    view.onInputEvent(UP, x, y, 0, 0);
  }

  /** Two fingers 100 px apart, then each move turns the span to the angle (degrees) at the length. */
  private void twoFingers(double... angleLength) throws InterruptedException {
    view.onInputEvent(DOWN, 150, 150, 0, 0);
    view.onInputEvent(POINTER_2_DOWN, 200, 150, 100, 0);
    for (int i = 0; i < angleLength.length; i += 2) {
      Thread.sleep(20);
      double angle = Math.toRadians(angleLength[i]);
      // Y is negated because screen Y grows downward, so a positive angle turns the span
      // counter-clockwise on screen. The 20 ms sleeps give each move a time step for velocity.
      view.onInputEvent(MOVE, 200, 150, (float) (angleLength[i + 1] * Math.cos(angle)), (float) (-angleLength[i + 1] * Math.sin(angle)));
    }
    view.onInputEvent(POINTER_2_UP, 200, 150, 0, 0);
    view.onInputEvent(UP, 200, 150, 0, 0);
  }

  /** Drags one finger right and lifts it while moving; the focus' x at the lift. */
  private double flingRight() throws InterruptedException {
    view.onInputEvent(DOWN, 100, 100, 0, 0);
    // Moves the finger 20 px every 20 ms, then lifts it without a pause. The returned X is read
    // before any frame can add kinetic motion.
    for (int x = 120; x <= 180; x += 20) {
      Thread.sleep(20);
      view.onInputEvent(MOVE, x, 100, 0, 0);
    }
    view.onInputEvent(UP, 180, 100, 0, 0);
    return view.getFocusPos().getX();
  }

  private void frameLater() throws InterruptedException {
    // The 200 ms pause lets time-based motion advance before the single frame is drawn.
    Thread.sleep(200);
    view.onDrawFrame();
  }

  @Test
  public void oneFingerPans() {
    MapPos start = view.screenToMap(new ScreenPos(200, 150));
    MapPos grabbed = view.screenToMap(new ScreenPos(100, 100));
    view.onInputEvent(DOWN, 100, 100, 0, 0);
    view.onInputEvent(MOVE, 160, 140, 0, 0);
    view.onInputEvent(UP, 160, 140, 0, 0);
    MapPos under = view.screenToMap(new ScreenPos(160, 140));
    // The map point grabbed at (100, 100) must stay under the finger at (160, 140).
    assertEquals(grabbed.getX(), under.getX(), 1e-3);
    assertEquals(grabbed.getY(), under.getY(), 1e-3);
    // Dragging right moves the focus to lower X.
    assertTrue(view.getFocusPos().getX() < start.getX());
    view.onInputEvent(DOWN, 100, 100, 0, 0);
    // Down and up 150 px apart count as a drag, not a tap, so no click is reported.
    view.onInputEvent(UP, 250, 100, 0, 0);
    assertTrue(clicks.isEmpty());
  }

  @Test
  public void pinchZoomsAndRotates() {
    view.onInputEvent(DOWN, 150, 150, 0, 0);
    view.onInputEvent(POINTER_2_DOWN, 200, 150, 100, 0);
    // The span doubles from 100 to 200 px, which is one zoom level, 10 to 11. It turns from
    // pointing right to pointing down the screen, which is a rotation of -90.
    view.onInputEvent(MOVE, 200, 150, 0, 200);
    view.onInputEvent(POINTER_2_UP, 200, 150, 0, 0);
    view.onInputEvent(UP, 200, 150, 0, 0);
    assertEquals(11, view.getZoom(), 1e-4);
    assertEquals(-90, view.getRotation(), 1e-3);
    // A twist of 40 degrees about a fixed centre rotates and is no dual click.
    view.onInputEvent(DOWN, 100, 150, 0, 0);
    view.onInputEvent(POINTER_2_DOWN, 200, 150, 200, 0);
    view.onInputEvent(MOVE, 200, 150, (float) (200 * Math.cos(Math.toRadians(40))), (float) (-200 * Math.sin(Math.toRadians(40))));
    view.onInputEvent(POINTER_2_UP, 200, 150, 0, 0);
    view.onInputEvent(UP, 200, 150, 0, 0);
    // -90 + 40 = -50. The span length stays 200, so the zoom does not change.
    assertEquals(-50, view.getRotation(), 1e-3);
    view.getOptions().setRotatable(false);
    view.onInputEvent(DOWN, 150, 150, 0, 0);
    view.onInputEvent(POINTER_2_DOWN, 200, 150, 100, 0);
    // This span would turn by 45 degrees, but with rotation disabled the angle stays at -50.
    view.onInputEvent(MOVE, 200, 150, 100, 100);
    view.onInputEvent(UP, 200, 150, 0, 0);
    assertEquals(-50, view.getRotation(), 1e-3);
  }

  @Test
  public void tapsHitElementsNearestFirstOrTheMap() {
    LocalVectorDataSource dataSource = new LocalVectorDataSource(new EPSG3857());
    PointStyleBuilder styleBuilder = new PointStyleBuilder();
    styleBuilder.setSize(20);
    Point near = new Point(view.screenToMap(new ScreenPos(100, 100)), styleBuilder.buildStyle());
    near.setMetaDataElement("name", "near");
    // far is 6 px right of near and both are 20 in size. The tap at 101 is 1 px from near and 5 px
    // from far, so it hits both, and near is listed first.
    Point far = new Point(view.screenToMap(new ScreenPos(106, 100)), styleBuilder.buildStyle());
    far.setMetaDataElement("name", "far");
    dataSource.add(far);
    dataSource.add(near);
    view.getLayers().add(new VectorLayer(dataSource));
    view.onDrawFrame();

    tap(101, 100);
    tap(300, 250);
    assertEquals("CLICK_TYPE_SINGLE near 2", clicks.get(0));
    // A tap away from both points reaches the map listener with its map X.
    assertEquals("map CLICK_TYPE_SINGLE " + Math.round(view.screenToMap(new ScreenPos(300, 250)).getX()), clicks.get(1));
    view.getOptions().setUserInput(false);
    // With user input off the tap is ignored, so only two clicks remain.
    tap(101, 100);
    assertEquals(2, clicks.size());
    // A point's size is in dp: at 320 DPI its 20 dp reach 20 pixels from it.
    view.getOptions().setUserInput(true);
    view.getOptions().setDPI(320);
    // A tap 15 px below near hits it only at the higher DPI.
    tap(100, 115);
    assertEquals("CLICK_TYPE_SINGLE near 2", clicks.get(2));
  }

  @Test
  public void kineticPanGoesOnAfterTheLiftUntilATouch() throws InterruptedException {
    view.getOptions().setKineticPan(false);
    double lifted = flingRight();
    frameLater();
    // With kinetic pan off, the focus does not move after the finger is lifted.
    assertEquals(lifted, view.getFocusPos().getX(), 1e-6);
    view.getOptions().setKineticPan(true);
    lifted = flingRight();
    frameLater();
    double goneOn = view.getFocusPos().getX();
    // With kinetic pan on, the next frame carries the focus further to lower X.
    assertTrue(goneOn < lifted);
    view.onInputEvent(DOWN, 100, 100, 0, 0);
    frameLater();
    // A new touch stops the motion, so a later frame leaves the focus where it was.
    assertEquals(goneOn, view.getFocusPos().getX(), 1e-6);
  }

  @Test
  public void kineticZoomAndRotationGoOnEachWhenOn() throws InterruptedException {
    view.getOptions().setKineticRotation(false);
    // Each move both lengthens and turns the span, so zoom and rotation both have speed at the
    // lift.
    twoFingers(5, 120, 10, 140, 15, 160);
    float zoom = view.getZoom();
    float rotation = view.getRotation();
    frameLater();
    assertTrue(view.getZoom() > zoom);
    // Kinetic rotation is off, so only the zoom keeps changing after the lift.
    assertEquals(rotation, view.getRotation(), 1e-6);
    view.getOptions().setKineticZoom(false);
    view.getOptions().setKineticRotation(true);
    twoFingers(5, 120, 10, 140, 15, 160);
    zoom = view.getZoom();
    rotation = view.getRotation();
    frameLater();
    // Roles swapped: the zoom stays put and the rotation keeps growing.
    assertEquals(zoom, view.getZoom(), 1e-6);
    assertTrue(view.getRotation() > rotation);
  }

  @Test
  public void stickyPanningModesApplyOneOfZoomAndRotation() throws InterruptedException {
    // Sticky: a 10 px longer span turned by 30 degrees (an arc of 57 px) only rotates.
    view.getOptions().setPanningMode(PanningMode.PANNING_MODE_STICKY);
    view.getOptions().setKineticZoom(false);
    view.getOptions().setKineticRotation(false);
    twoFingers(30, 110);
    assertEquals(10, view.getZoom(), 0);
    // The rotation is applied in full, 30, while the zoom stays exactly 10.
    assertEquals(30, view.getRotation(), 1e-3);
    // Sticky final: a zoom that passes the threshold first keeps the turn that follows out.
    view.getOptions().setPanningMode(PanningMode.PANNING_MODE_STICKY_FINAL);
    // The first move lengthens the span from 100 to 130 px without turning. The second turns it by
    // 30 degrees at the same length.
    twoFingers(0, 130, 30, 130);
    // The rotation keeps its earlier 30, so the later turn was not applied.
    assertEquals(30, view.getRotation(), 1e-3);
  }

  @Test
  public void clickPositionOutlivesItsInfo() {
    final List<MapPos> kept = new ArrayList<>();
    listener = new MapEventListener() {
      @Override
      public void onMapClicked(MapClickInfo info) {
        kept.add(info.getClickPos());
        // The position is kept and the info is deleted inside the callback. The second tap gives
        // the native side a fresh click before the kept value is checked.
        info.delete();
      }
    };
    view.setMapEventListener(listener);
    MapPos expected = view.screenToMap(new ScreenPos(100, 100));
    tap(100, 100);
    tap(300, 200);
    assertEquals(expected.getX(), kept.get(0).getX(), 1e-6);
  }

  @Test
  public void clickTypesNeedDetection() throws InterruptedException {
    tap(50, 50);
    tap(52, 50);
    // A press held 450 ms gives the long click.
    view.onInputEvent(DOWN, 50, 50, 0, 0);
    Thread.sleep(450);
    view.onInputEvent(UP, 50, 50, 0, 0);
    // Both fingers go down and up without moving, which is a dual click.
    view.onInputEvent(DOWN, 50, 50, 0, 0);
    view.onInputEvent(POINTER_2_DOWN, 60, 50, 20, 0);
    view.onInputEvent(POINTER_2_UP, 50, 50, 0, 0);
    view.onInputEvent(UP, 50, 50, 0, 0);
    // The first finger lifts first and the second moves 2 px before lifting; this is still
    // expected as dual.
    view.onInputEvent(DOWN, 50, 50, 0, 0);
    view.onInputEvent(POINTER_2_DOWN, 60, 50, 20, 0);
    view.onInputEvent(UP, 70, 50, 0, 0);
    view.onInputEvent(MOVE, 72, 50, 0, 0);
    view.onInputEvent(POINTER_2_UP, 72, 50, 0, 0);
    // With detection off, the two quick taps are reported as two single clicks rather than single
    // then double.
    view.getOptions().setClickTypeDetecton(false);
    tap(300, 50);
    tap(300, 50);
    List<String> types = new ArrayList<>();
    for (String click : clicks) {
      // Every click here hits the map, so the second word of "map TYPE x" is the click type.
      types.add(click.split(" ")[1]);
    }
    assertEquals("[CLICK_TYPE_SINGLE, CLICK_TYPE_DOUBLE, CLICK_TYPE_LONG, CLICK_TYPE_DUAL, CLICK_TYPE_DUAL, CLICK_TYPE_SINGLE, CLICK_TYPE_SINGLE]", types.toString());
  }
}
