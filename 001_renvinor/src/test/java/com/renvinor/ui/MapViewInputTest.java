package com.renvinor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvinor.NativeTestSupport;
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

  @Test
  public void oneFingerPans() {
    MapPos start = view.screenToMap(new ScreenPos(200, 150));
    MapPos grabbed = view.screenToMap(new ScreenPos(100, 100));
    view.onInputEvent(DOWN, 100, 100, 0, 0);
    view.onInputEvent(MOVE, 160, 140, 0, 0);
    view.onInputEvent(UP, 160, 140, 0, 0);
    MapPos under = view.screenToMap(new ScreenPos(160, 140));
    assertEquals(grabbed.getX(), under.getX(), 1e-3);
    assertEquals(grabbed.getY(), under.getY(), 1e-3);
    assertTrue(view.getFocusPos().getX() < start.getX());
    assertTrue(clicks.isEmpty());
  }

  @Test
  public void pinchZoomsAndRotates() {
    view.onInputEvent(DOWN, 150, 150, 0, 0);
    view.onInputEvent(POINTER_2_DOWN, 200, 150, 100, 0);
    view.onInputEvent(MOVE, 200, 150, 0, 200);
    view.onInputEvent(POINTER_2_UP, 200, 150, 0, 0);
    view.onInputEvent(UP, 200, 150, 0, 0);
    assertEquals(11, view.getZoom(), 1e-4);
    assertEquals(-90, view.getRotation(), 1e-3);
    view.getOptions().setRotatable(false);
    view.onInputEvent(DOWN, 150, 150, 0, 0);
    view.onInputEvent(POINTER_2_DOWN, 200, 150, 100, 0);
    view.onInputEvent(MOVE, 200, 150, 100, 100);
    view.onInputEvent(UP, 200, 150, 0, 0);
    assertEquals(-90, view.getRotation(), 1e-3);
  }

  @Test
  public void tapsHitElementsNearestFirstOrTheMap() {
    LocalVectorDataSource dataSource = new LocalVectorDataSource(new EPSG3857());
    PointStyleBuilder styleBuilder = new PointStyleBuilder();
    styleBuilder.setSize(20);
    Point near = new Point(view.screenToMap(new ScreenPos(100, 100)), styleBuilder.buildStyle());
    near.setMetaDataElement("name", "near");
    Point far = new Point(view.screenToMap(new ScreenPos(106, 100)), styleBuilder.buildStyle());
    far.setMetaDataElement("name", "far");
    dataSource.add(far);
    dataSource.add(near);
    view.getLayers().add(new VectorLayer(dataSource));
    view.onDrawFrame();

    tap(101, 100);
    tap(300, 250);
    assertEquals("CLICK_TYPE_SINGLE near 2", clicks.get(0));
    assertEquals("map CLICK_TYPE_SINGLE " + Math.round(view.screenToMap(new ScreenPos(300, 250)).getX()), clicks.get(1));
    view.getOptions().setUserInput(false);
    tap(101, 100);
    assertEquals(2, clicks.size());
  }

  @Test
  public void clickTypesNeedDetection() throws InterruptedException {
    tap(50, 50);
    tap(52, 50);
    view.onInputEvent(DOWN, 50, 50, 0, 0);
    Thread.sleep(450);
    view.onInputEvent(UP, 50, 50, 0, 0);
    view.onInputEvent(DOWN, 50, 50, 0, 0);
    view.onInputEvent(POINTER_2_DOWN, 60, 50, 20, 0);
    view.onInputEvent(POINTER_2_UP, 50, 50, 0, 0);
    view.onInputEvent(UP, 50, 50, 0, 0);
    view.getOptions().setClickTypeDetecton(false);
    tap(300, 50);
    tap(300, 50);
    List<String> types = new ArrayList<>();
    for (String click : clicks) {
      types.add(click.split(" ")[1]);
    }
    assertEquals("[CLICK_TYPE_SINGLE, CLICK_TYPE_DOUBLE, CLICK_TYPE_LONG, CLICK_TYPE_DUAL, CLICK_TYPE_SINGLE, CLICK_TYPE_SINGLE]", types.toString());
  }
}
