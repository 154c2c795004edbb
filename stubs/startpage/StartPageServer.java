/*
 * Stand-in for the start-page server, which can't be reached from here: an HTTP server on
 * 127.0.0.1 that answers every request with {"response": PAGE}, PAGE being the page that it was
 * started with, or null when it was started with none.
 */
package startpage;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class StartPageServer {

    private StartPageServer() {}

    /**
     * Starts the server on a free port of 127.0.0.1 and returns it.
     */
    public static HttpServer start(String page) throws IOException {
        byte[] body = ("{\"response\": " + new Gson().toJson(page) + "}").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
