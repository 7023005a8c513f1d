/*
 * Creates and sizes the surface, then adds a vector layer of three city points whose names sit in
 * their metadata. It attaches a click listener, sets focus and zoom, and draws a frame. It then
 * converts Tartu between map and screen positions and feeds input events near the city and in a
 * corner.
 */
package com.renvinor.example;

import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.datasources.LocalVectorDataSource;
import com.renvinor.layers.VectorLayer;
import com.renvinor.projections.EPSG3857;
import com.renvinor.projections.Projection;
import com.renvinor.styles.PointStyleBuilder;
import com.renvinor.ui.BaseMapView;
import com.renvinor.ui.MapClickInfo;
import com.renvinor.ui.MapEventListener;
import com.renvinor.ui.VectorElementClickInfo;
import com.renvinor.ui.VectorElementsClickInfo;
import com.renvinor.vectorelements.Point;

/**
 * The README's example: drives a map view as a host would, taps an element and prints the click.
 */
public class MapViewExample {
  public static void main(String[] args) {
    // Must come first: as NativeTestSupport notes, this call loads the native library.
    BaseMapView.registerLicense("your-license-key");
    BaseMapView mapView = new BaseMapView();
    // The surface is created and given its 800×600 size before any frame is drawn.
    mapView.onSurfaceCreated();
    mapView.onSurfaceChanged(800, 600);

    Projection projection = new EPSG3857();
    LocalVectorDataSource dataSource = new LocalVectorDataSource(projection);
    PointStyleBuilder styleBuilder = new PointStyleBuilder();
    styleBuilder.setSize(24);
    String[][] cities = { { "Tallinn", "24.75", "59.44" }, { "Tartu", "26.72", "58.38" }, { "Parnu", "24.50", "58.39" } };
    for (String[] city : cities) {
      // MapPos takes longitude as x and latitude as y here, and fromWgs84 turns them into
      // projection coordinates.
      Point point = new Point(projection.fromWgs84(new MapPos(Double.parseDouble(city[1]), Double.parseDouble(city[2]))), styleBuilder.buildStyle());
      // The name stored here is what the click listener prints.
      point.setMetaDataElement("name", city[0]);
      dataSource.add(point);
    }
    mapView.getLayers().add(new VectorLayer(dataSource));

    MapEventListener listener = new MapEventListener() {
      @Override
      public void onMapClicked(MapClickInfo clickInfo) {
        System.out.println("Map clicked at " + clickInfo.getClickPos());
      }

      @Override
      public void onVectorElementClicked(VectorElementsClickInfo clickInfo) {
        // Only the first entry of the click list is reported.
        VectorElementClickInfo nearest = clickInfo.getVectorElementClickInfos().get(0);
        System.out.println("Clicked " + nearest.getVectorElement().getMetaDataElement("name") + " (" + clickInfo.getClickType()
            + ", " + nearest.getDistance() + " px away)");
      }
    };
    mapView.setMapEventListener(listener);

    mapView.setFocusPos(projection.fromWgs84(new MapPos(25.0, 58.6)), 0);
    mapView.setZoom(7, 0);
    mapView.onDrawFrame();

    MapPos tartu = projection.fromWgs84(new MapPos(26.72, 58.38));
    ScreenPos screenPos = mapView.mapToScreen(tartu);
    // Printing the screen position and its conversion back to WGS84 shows how well mapToScreen and
    // screenToMap agree.
    System.out.println("Tartu is at " + screenPos + " on the screen; back on the map: " + projection.toWgs84(mapView.screenToMap(screenPos)));

    // The first pair of events lands 3 pixels right of Tartu, and the second pair lands at (10,
    // 10), away from all three cities.
    mapView.onInputEvent(0, screenPos.getX() + 3, screenPos.getY(), 0, 0);
    mapView.onInputEvent(4, screenPos.getX() + 3, screenPos.getY(), 0, 0);
    mapView.onInputEvent(0, 10, 10, 0, 0);
    mapView.onInputEvent(4, 10, 10, 0, 0);
  }
}
