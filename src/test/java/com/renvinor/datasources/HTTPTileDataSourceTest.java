/*
 * Checks fetching tiles over HTTP from a local StubFileServer that serves a temporary folder.
 * setUp writes one three-byte tile at tiles/3/2/5.png. Each test fills the URL template
 * {zoom}/{x}/{y} or overrides buildTileUrl, then checks the bytes, the max age taken from
 * Cache-Control and the headers sent. Other tests check that missing tiles, out-of-range zooms and
 * failed connections give null, and that a silent server ends the request.
 */
package com.renvinor.datasources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.renvinor.NativeTestSupport;
import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.stubs.StubFileServer;
import com.renvinor.wrappedcommons.StringMap;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HTTPTileDataSourceTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private StubFileServer server;

  @Before
  public void setUp() throws Exception {
    NativeTestSupport.init();
    File tile = new File(folder.getRoot(), "tiles/3/2/5.png");
    tile.getParentFile().mkdirs();
    Files.write(tile.toPath(), new byte[] {1, 2, 3});
    server = new StubFileServer(folder.getRoot(), 0);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Copies the native byte vector into a Java array, where values above 127 wrap to negative bytes
   * in the cast; MBTilesTileDataSourceTest uses it too.
   */
  static byte[] bytes(TileData data) {
    byte[] b = new byte[(int) data.getData().size()];
    for (int i = 0; i < b.length; i++) {
      b[i] = (byte) data.getData().get(i);
    }
    return b;
  }

  @Test
  public void loadsTileWithHeadersAndMaxAge() {
    server.setResponseHeader("Cache-Control", "public, max-age=60");
    // Tile (2, 5, 3) is x 2, y 5, zoom 3, so the template gives /tiles/3/2/5.png, the file written
    // in setUp.
    HTTPTileDataSource source = new HTTPTileDataSource(0, 5, server.getBaseURL() + "/tiles/{zoom}/{x}/{y}.png");
    StringMap headers = new StringMap();
    headers.set("X-Tile-Key", "abc");
    source.setHTTPHeaders(headers);
    TileData data = source.loadTile(new MapTile(2, 5, 3, 0));
    assertArrayEquals(new byte[] {1, 2, 3}, bytes(data));
    // max-age=60 seconds becomes 60000 milliseconds.
    assertEquals(60000, data.getMaxAge());
    assertEquals("abc", server.getLastRequestHeader("X-Tile-Key"));
    // Headers taken before delete() must still read "abc" after the source is freed.
    StringMap kept = source.getHTTPHeaders();
    source.delete();
    assertEquals("abc", kept.get("X-Tile-Key"));
  }

  @Test
  public void redirectedTileKeepsOnlyItsOwnMaxAge() throws Exception {
    HttpServer redirecting = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    redirecting.createContext("/", exchange -> {
      // The redirect carries its own max-age=600 while the tile response has none, so the -1
      // asserted below shows that only the final response sets the max age.
      exchange.getResponseHeaders().set("Cache-Control", "max-age=600");
      // Sends the client to the same path on the file server.
      exchange.getResponseHeaders().set("Location", server.getBaseURL() + exchange.getRequestURI());
      // A length of -1 tells HttpServer to send no body.
      exchange.sendResponseHeaders(301, -1);
      exchange.close();
    });
    redirecting.start();
    HTTPTileDataSource source = new HTTPTileDataSource(0, 5, "http://127.0.0.1:" + redirecting.getAddress().getPort() + "/tiles/{zoom}/{x}/{y}.png");
    TileData data = source.loadTile(new MapTile(2, 5, 3, 0));
    redirecting.stop(0);
    assertArrayEquals(new byte[] {1, 2, 3}, bytes(data));
    assertEquals(-1, data.getMaxAge());
  }

  @Test
  public void missingTileErrorStatusAndZoomOutsideRangeGiveNull() {
    HTTPTileDataSource source = new HTTPTileDataSource(0, 2, server.getBaseURL() + "/tiles/{zoom}/{x}/{y}.png");
    // Tile x 2, y 6 at zoom 2 maps to /tiles/2/2/6.png, which was never written.
    assertNull(source.loadTile(new MapTile(2, 6, 2, 0)));
    // The file exists, but zoom 3 is above this source's max zoom of 2.
    assertNull(source.loadTile(new MapTile(2, 5, 3, 0)));
    // A request that cannot connect gives null rather than throwing.
    assertNull(new HTTPTileDataSource(0, 5, "http://127.0.0.1:1/{zoom}").loadTile(new MapTile(0, 0, 0, 0)));
  }

  @Test
  public void silentServerFailsTheRequest() throws Exception {
    // The socket accepts connections through its backlog but never answers, so loadTile can only
    // return if the request gives up on its own.
    try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
      HTTPTileDataSource source = new HTTPTileDataSource(0, 5, "http://127.0.0.1:" + silent.getLocalPort() + "/{zoom}");
      Thread load = new Thread(() -> source.loadTile(new MapTile(0, 0, 0, 0)));
      load.start();
      // Waits up to 60 seconds; if the thread is still running afterwards, the request has hung.
      load.join(60000);
      assertFalse(load.isAlive());
    }
  }

  @Test
  public void javaSubclassBuildsTheUrl() {
    HTTPTileDataSource source = new HTTPTileDataSource(0, 5, "unused") {
      @Override
      protected String buildTileUrl(MapTile tile) {
        // Tile y 4 becomes 5 here, so the file is found only if loadTile uses this override rather
        // than the "unused" template.
        return server.getBaseURL() + "/tiles/" + tile.getZoom() + "/" + tile.getX() + "/" + (tile.getY() + 1) + ".png";
      }
    };
    assertArrayEquals(new byte[] {1, 2, 3}, bytes(source.loadTile(new MapTile(2, 4, 3, 0))));
  }
}
