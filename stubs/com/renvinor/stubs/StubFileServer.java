// Stand-in for the tile and package servers (see the class comment below).
package com.renvinor.stubs;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the tile and package servers: a small HTTP file server (JDK only) that answers GET
 * requests with the files of one folder, on 127.0.0.1 at the port it is given (0: any free port).
 * A missing file gives 404. The headers of the last request are kept, and headers to add to every
 * response may be set, so that tests can check both.
 *
 * Run by hand: java stubs/com/renvinor/stubs/StubFileServer.java FOLDER PORT
 */
public final class StubFileServer {
  private final HttpServer server;
  private final Path root;
  private final Map<String, String> responseHeaders = new HashMap<>();
  private volatile Headers lastRequestHeaders = new Headers();

  public StubFileServer(File folder, int port) throws IOException {
    root = folder.toPath().toAbsolutePath().normalize();
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public int getPort() {
    return server.getAddress().getPort();
  }

  public String getBaseURL() {
    return "http://127.0.0.1:" + getPort();
  }

  /** The value of a header of the last request received, or null. */
  public String getLastRequestHeader(String name) {
    return lastRequestHeaders.getFirst(name);
  }

  public synchronized void setResponseHeader(String name, String value) {
    responseHeaders.put(name, value);
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    lastRequestHeaders = exchange.getRequestHeaders();
    synchronized (this) {
      responseHeaders.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
    }
    Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
    if (!exchange.getRequestMethod().equals("GET") || !file.startsWith(root) || !Files.isRegularFile(file)) {
      exchange.sendResponseHeaders(404, -1);
      exchange.close();
      return;
    }
    byte[] body = Files.readAllBytes(file);
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  public static void main(String[] args) throws IOException {
    StubFileServer server = new StubFileServer(new File(args[0]), Integer.parseInt(args[1]));
    System.out.println("Serving " + server.root + " at " + server.getBaseURL());
  }
}
