// Replacement for the two outside services the app reads, for runs on this machine (loopback only):
// the Drive download of the config file (GET /uc?export=download&id=ID) and the OneConnect
// server-list API (GET /servers?key=KEY&type=free|pro), both answered from the files under data/.
package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class ReplacementServer implements AutoCloseable {
    private final HttpServer server;
    private final Path dataDir;

    /**
     * Starts serving dataDir on the loopback address; port 0 picks a free one.
     */
    public ReplacementServer(Path dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/uc", exchange -> reply(exchange, "configs", query(exchange).get("id")));
        server.createContext("/servers", exchange -> {
            Map<String, String> query = query(exchange);
            reply(exchange, "servers", query.get("key") + "-" + query.get("type"));
        });
        server.start();
    }

    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> result = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    result.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return result;
    }

    /**
     * Sends data/folder/name.json, or 404 for a name that has no file (an unknown id, key or tier).
     */
    private void reply(HttpExchange exchange, String folder, String name) throws IOException {
        Path file = dataDir.resolve(folder).resolve(name + ".json");
        boolean found = name != null && name.matches("[A-Za-z0-9_-]+") && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : "{\"error\":\"not found\"}".getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
