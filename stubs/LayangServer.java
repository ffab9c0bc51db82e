/*
 * Stand-in for the remote Layang transmissions API, which cannot be reached from here; JDK only.
 * It serves POST /v1/layang/transmissions on 127.0.0.1: a request without "Bearer <apiKey>" gets
 * 401; any other gets a fresh random transmission id, under which its body is kept and printed.
 * Run: java stubs/LayangServer.java <port> <apiKey>   (port 0 takes any free port)
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class LayangServer {
    // received message bodies by transmission id
    public final Map<String, String> received = new ConcurrentHashMap<>();

    private final HttpServer server;

    public LayangServer(int port, String apiKey) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/layang/transmissions", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int status = 401;
            String answer = "{\"error\":\"invalid api key\"}";
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 404;
                answer = "{\"error\":\"not found\"}";
            } else if (("Bearer " + apiKey).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                String id = UUID.randomUUID().toString();
                received.put(id, body);
                System.out.println("transmission " + id + " " + body);
                status = 200;
                answer = "{\"transmissionId\":\"" + id + "\"}";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LayangServer server = new LayangServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("Layang stand-in listening on http://127.0.0.1:" + server.port() + "/");
    }
}
