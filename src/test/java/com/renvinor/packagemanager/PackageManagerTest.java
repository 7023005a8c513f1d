/*
 * Runs the package manager end to end against a stub HTTP server that serves a temporary folder.
 * setUp writes a one-tile SQLite file and a JSON list with a downloadable package EE and a package
 * LV whose file is never written. Each test then builds a manager on a data folder under the same
 * temporary root. Listener callbacks become strings on one shared blocking queue, and await reads
 * that queue in order, so tests check which events arrive and in what sequence. tearDown stops the
 * server after every test.
 */
package com.renvinor.packagemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import com.renvinor.NativeTestSupport;
import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.datasources.PackageManagerTileDataSource;
import com.renvinor.stubs.StubFileServer;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackageManagerTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  /**
   * Filled from listener callbacks on the manager's threads, hence a blocking queue. await removes
   * what it reads, so events skipped while looking for one prefix cannot be awaited later.
   */
  private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
  private PackageManagerListener listener;
  private StubFileServer server;
  private File served;
  private String base;

  @Before
  public void setUp() throws Exception {
    NativeTestSupport.init();
    listener = new PackageManagerListener() {
      @Override public void onPackageListUpdated() { events.add("list"); }
      @Override public void onPackageListFailed() { events.add("listFailed"); }
      // Only the current action is recorded, so a download status reads "status EE
      // PACKAGE_ACTION_DOWNLOADING".
      @Override public void onPackageStatusChanged(String id, int version, PackageStatus status) { events.add("status " + id + " " + status.getCurrentAction()); }
      @Override public void onPackageCancelled(String id, int version) { events.add("cancelled " + id); }
      @Override public void onPackageUpdated(String id, int version) { events.add("updated " + id + " " + version); }
      @Override public void onPackageFailed(String id, int version, PackageErrorType type) { events.add("failed " + id + " " + type); }
    };
    served = folder.newFolder("served");
    server = new StubFileServer(served, 0);
    // The trailing slash lets file names be appended directly, as the package URLs in list.json
    // are.
    base = server.getBaseURL() + "/";
    // Written into the served folder so that the EE package URL downloads it. Its single tile at
    // zoom 1, column 1, row 1 holds the bytes 7, 8, 9 that downloadsAndRemovesAPackage reads back.
    SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(served, "ee.mbtiles"), null);
    db.execSQL("CREATE TABLE tiles (zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB)");
    db.execSQL("INSERT INTO tiles VALUES (1, 1, 1, ?)", new Object[] {new byte[] {7, 8, 9}});
    db.close();
    // EE (version 2) points at the file above and LV at missing.mbtiles, which is never created,
    // so an LV download fails. The provider value "test" is read back as list metainfo.
    Files.writeString(new File(served, "list.json").toPath(), "{\"metainfo\": {\"provider\": \"test\"}, \"packages\": ["
        + "{\"id\": \"EE\", \"version\": 2, \"name\": \"Estonia\", \"url\": \"" + base + "ee.mbtiles\", \"tile_mask\": \"1/1/0\"},"
        + "{\"id\": \"LV\", \"version\": 1, \"url\": \"" + base + "missing.mbtiles\", \"tile_mask\": \"1/1/1\"}]}");
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Returns the first queued event starting with prefix and drops those before it. Prefixes
   * overlap, so await("list") also returns "listFailed". After 20 seconds without an event it
   * returns "no " + prefix, so the caller's assertEquals fails with a readable value instead of
   * blocking.
   */
  private String await(String prefix) throws InterruptedException {
    for (String event; (event = events.poll(20, TimeUnit.SECONDS)) != null; ) {
      if (event.startsWith(prefix)) return event;
    }
    return "no " + prefix;
  }

  /**
   * Attaches the listener before start and requires start to succeed. It only requests the list
   * download, so callers await "list" or "listFailed" themselves.
   */
  private RenvinorPackageManager startWithList(String list) throws Exception {
    RenvinorPackageManager manager = new RenvinorPackageManager(base + list, folder.getRoot() + "/data");
    manager.setPackageManagerListener(listener);
    assertTrue(manager.start());
    manager.startPackageListDownload();
    return manager;
  }

  @Test
  public void downloadsAndRemovesAPackage() throws Exception {
    RenvinorPackageManager manager = startWithList("list.json");
    assertEquals("list", await("list"));
    assertEquals("Estonia", manager.getServerPackage("EE").getName());
    assertEquals("test", manager.getServerPackageListMetaInfo().getMapElement("provider").getString());
    // Overriding notifyTilesChanged turns the data source's change notice into a "tilesChanged"
    // event, so its place among the download events can be checked.
    PackageManagerTileDataSource tiles = new PackageManagerTileDataSource(manager) {
      @Override public void notifyTilesChanged(boolean removeTiles) { events.add("tilesChanged"); }
    };
    assertTrue(manager.startPackageDownload("EE"));
    assertEquals("status EE PACKAGE_ACTION_DOWNLOADING", await("status"));
    assertEquals("tilesChanged", await("tilesChanged"));
    assertEquals("updated EE 2", await("updated"));
    // The tile stored with tile_row 1 must come back here with 9 as its third byte, while
    // MapTile(0, 0, 1, 0) must find nothing.
    TileData tile = tiles.loadTile(new MapTile(1, 0, 1, 0));
    assertEquals(3, tile.getData().size());
    assertEquals(9, tile.getData().get(2));
    assertNull(tiles.loadTile(new MapTile(0, 0, 1, 0)));
    assertEquals(PackageAction.PACKAGE_ACTION_READY, manager.getLocalPackageStatus("EE", 2).getCurrentAction());
    // Stopping leaves the data folder in place, so the second manager below can read what this one
    // installed.
    manager.stop(true);

    RenvinorPackageManager reopened = new RenvinorPackageManager(base + "list.json", folder.getRoot() + "/data");
    reopened.setPackageManagerListener(listener);
    // Before any start, the reopened manager already reports the installed EE and both packages of
    // the earlier list download.
    assertEquals("EE", reopened.getLocalPackages().get(0).getPackageId());
    assertEquals(2, reopened.getServerPackages().size());
    assertTrue(reopened.start());
    assertTrue(reopened.startPackageRemove("EE"));
    // Removal is reported through onPackageUpdated with the removed version, hence a second wait
    // for "updated EE 2".
    assertEquals("updated EE 2", await("updated"));
    assertTrue(reopened.getLocalPackages().isEmpty());
    assertNull(new PackageManagerTileDataSource(reopened).loadTile(new MapTile(1, 0, 1, 0)));
    reopened.stop(true);
  }

  @Test
  public void removeQueuedBehindAnUpdateRemovesTheNewVersion() throws Exception {
    RenvinorPackageManager manager = startWithList("list.json");
    assertEquals("list", await("list"));
    assertTrue(manager.startPackageDownload("EE"));
    assertEquals("updated EE 2", await("updated"));
    File list = new File(served, "list.json");
    // Raises EE to version 3 in the served list by text replacement, so the next list download
    // offers an update.
    Files.writeString(list.toPath(), Files.readString(list.toPath()).replace("\"version\": 2", "\"version\": 3"));
    manager.startPackageListDownload();
    assertEquals("list", await("list"));
    // With the manager stopped, the download and remove below are only queued; start then runs
    // them in the order given.
    manager.stop(true);
    assertTrue(manager.startPackageDownload("EE"));
    assertTrue(manager.startPackageRemove("EE"));
    assertTrue(manager.start());
    // The update to 3 is reported first, then the removal. The empty local list afterwards shows
    // that the remove left no version of EE installed.
    assertEquals("updated EE 3", await("updated"));
    assertEquals("updated EE 2", await("updated"));
    assertTrue(manager.getLocalPackages().isEmpty());
    manager.stop(true);
  }

  @Test
  public void stopFromAListenerLeavesOneWorker() throws Exception {
    RenvinorPackageManager manager = new RenvinorPackageManager(base + "list.json", folder.getRoot() + "/data");
    listener = new PackageManagerListener() {
      @Override public void onPackageListUpdated() {
        // Stops the manager from inside its own callback, then holds that thread for 300 ms. The
        // restart below therefore happens while the old worker is still in the listener.
        manager.stop(true);
        events.add("list");
        try { Thread.sleep(300); } catch (InterruptedException e) { }
      }
      @Override public void onPackageStatusChanged(String id, int version, PackageStatus status) { }
      @Override public void onPackageUpdated(String id, int version) { events.add("updated " + id + " " + version); }
      @Override public void onPackageFailed(String id, int version, PackageErrorType type) { events.add("failed " + id + " " + type); }
    };
    manager.setPackageManagerListener(listener);
    assertTrue(manager.start());
    manager.startPackageListDownload();
    assertEquals("list", await("list"));
    assertTrue(manager.start());
    // 600 ms outlasts the listener's 300 ms sleep, so the old worker has left the callback before
    // the download is queued.
    Thread.sleep(600);
    assertTrue(manager.startPackageDownload("EE"));
    assertEquals("updated EE 2", await("updated"));
    // Drains the queue for another second. Any further update or failure report for the single
    // download means more than one worker ran it.
    for (String event; (event = events.poll(1, TimeUnit.SECONDS)) != null; ) {
      assertFalse(event, event.startsWith("updated") || event.startsWith("failed"));
    }
    manager.stop(true);
  }

  @Test
  public void stopWhileAListenerStops() throws Exception {
    RenvinorPackageManager manager = new RenvinorPackageManager(base + "list.json", folder.getRoot() + "/data");
    listener = new PackageManagerListener() {
      @Override public void onPackageListUpdated() {
        events.add("list");
        // The 300 ms sleep makes this stop overlap the one made by the thread started below.
        try { Thread.sleep(300); } catch (InterruptedException e) { }
        manager.stop(true);
      }
    };
    manager.setPackageManagerListener(listener);
    assertTrue(manager.start());
    manager.startPackageListDownload();
    assertEquals("list", await("list"));
    Thread stopper = new Thread(() -> manager.stop(true));
    stopper.start();
    // Two concurrent stop calls, one of them on the callback thread, must both return; the stopper
    // gets 10 seconds.
    stopper.join(10000);
    assertFalse(stopper.isAlive());
  }

  @Test
  public void tileMaskAnswersFullPartialAndMissing() throws Exception {
    RenvinorPackageManager manager = startWithList("list.json");
    assertEquals("list", await("list"));
    PackageTileMask mask = manager.getServerPackage("EE").getTileMask();
    // Repeated reads must compare equal under equals; they need not be the same object.
    assertEquals(mask, manager.getServerPackage("EE").getTileMask());
    assertEquals(manager.getServerPackageListMetaInfo(), manager.getServerPackageListMetaInfo());
    // The full, partial and missing answers expected here follow from the EE tile_mask written in
    // setUp.
    assertEquals(PackageTileStatus.PACKAGE_TILE_STATUS_FULL, mask.getTileStatus(3, 5, 2));
    assertEquals(PackageTileStatus.PACKAGE_TILE_STATUS_PARTIAL, mask.getTileStatus(0, 0, 0));
    assertEquals(PackageTileStatus.PACKAGE_TILE_STATUS_MISSING, mask.getTileStatus(1, 1, 1));
    manager.stop(true);
  }

  @Test
  public void failuresAndCancellationAreReported() throws Exception {
    RenvinorPackageManager manager = startWithList("missing.json");
    // No missing.json is served, so the list fails. await("list") matches by prefix and returns
    // "listFailed".
    assertEquals("listFailed", await("list"));
    assertNull(manager.getServerPackage("EE"));
    manager.stop(true);

    manager = startWithList("list.json");
    assertEquals("list", await("list"));
    manager.startPackageDownload("LV");
    // LV's file is absent on the server, and the manager reports this as a connection error.
    assertEquals("failed LV PACKAGE_ERROR_TYPE_CONNECTION", await("failed"));
    manager.stop(true);
    // The download and the cancel are both queued while the manager is stopped. start then finds
    // the task cancelled, reports that, and installs nothing.
    manager.startPackageDownload("EE");
    manager.cancelPackageTasks("EE");
    manager.start();
    assertEquals("cancelled EE", await("cancelled"));
    assertTrue(manager.getLocalPackages().isEmpty());
    // A change listener that throws is logged; the task still ends.
    PackageManagerTileDataSource throwing = new PackageManagerTileDataSource(manager) {
      @Override public void notifyTilesChanged(boolean removeTiles) { throw new IllegalStateException("listener"); }
    };
    manager.startPackageDownload("EE");
    assertEquals("updated EE 2", await("updated"));
    manager.stop(true);
    // Deleted only after stop, so the throwing data source stays attached for the whole download.
    throwing.delete();
  }

  @Test
  public void silentListServerFailsTheList() throws Exception {
    // The socket accepts connections with a backlog of 50 but never answers, so the list request
    // stalls until the manager gives up.
    try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
      RenvinorPackageManager manager = new RenvinorPackageManager("http://127.0.0.1:" + silent.getLocalPort() + "/list.json", folder.getRoot() + "/data");
      manager.setPackageManagerListener(listener);
      assertTrue(manager.start());
      manager.startPackageListDownload();
      // Polls directly instead of using await, so the very next event must be "listFailed" within
      // 60 seconds. A null on timeout fails the assertion.
      assertEquals("listFailed", events.poll(60, TimeUnit.SECONDS));
      manager.stop(true);
    }
  }
}
