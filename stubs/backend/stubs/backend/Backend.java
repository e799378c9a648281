// Stand-in for the app's own backend (the server behind service.ApiEndPoint), which can't be had:
// a small working replacement on the JDK's own HTTP server, bound to 127.0.0.1 on the port of the
// setting ticketea.api.url (default http://127.0.0.1:8086/api/), serving that URL's path. It keeps
// what it is sent in a Store and answers from it. Each area of the API registers its routes in its
// own file, listed in AREAS.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Backend {

    /** The areas of the API; each adds its routes in register(Backend). */
    static final Area[] AREAS = {
            new AccountArea(),
            new QuotesArea(),
            new CatalogArea(),
            new ReportsArea(),
            new CoreArea(),
            new SalesArea(),
            new PlansArea(),
    };

    /** Answers one call; path parameters, query and body come in the Request. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static Backend running;

    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final String prefix;

    private Backend(URI base) throws IOException {
        prefix = base.getPath().endsWith("/") ? base.getPath() : base.getPath() + "/";
        HttpServer server = HttpServer.create(
                new InetSocketAddress("127.0.0.1", base.getPort() == -1 ? 80 : base.getPort()), 0);
        for (Area area : AREAS) {
            area.register(this);
        }
        server.createContext(prefix, this::serve);
        server.start();
    }

    /** Starts the one server of this JVM, or returns it when it already runs. */
    public static synchronized Backend start() {
        if (running == null) {
            try {
                running = new Backend(URI.create(System.getProperty("ticketea.api.url", "http://127.0.0.1:8086/api/")));
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in can't listen", e);
            }
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.err.println("backend stand-in listening on " + System.getProperty("ticketea.api.url", "http://127.0.0.1:8086/api/"));
        Thread.currentThread().join();
    }

    public Store store() {
        return store;
    }

    /** Empties the store (and so makes it unpaid again), for a test's fresh start. */
    public void reset() {
        store.clear();
    }

    /**
     * Adds a route: method such as "POST", template relative to the base URL such as
     * "signin/{email}", where {name} takes one path segment into request.path("name").
     */
    public void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template.split("/"), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getRawPath().substring(prefix.length());
        String[] segments = rawPath.split("/");
        Route best = null;
        Map<String, String> path = null;
        for (Route route : routes) {
            Map<String, String> match = route.match(method, segments);
            if (match != null && (best == null || route.literals > best.literals)) {
                best = route;
                path = match;
            }
        }
        Reply reply;
        if (best == null) {
            reply = Reply.error(404, "no route for " + method + " " + rawPath);
        } else {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Request request = new Request(store, path, query(exchange.getRequestURI().getRawQuery()), body);
            try {
                synchronized (store) {
                    reply = best.handler.handle(request);
                }
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.error(500, e.toString());
            }
        }
        System.err.println("backend: " + method + " " + exchange.getRequestURI() + " -> " + reply.status);
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                query.put(decode(equals < 0 ? pair : pair.substring(0, equals)),
                        equals < 0 ? "" : decode(pair.substring(equals + 1)));
            }
        }
        return query;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static final class Route {
        final String method;
        final String[] template;
        final Handler handler;
        final int literals;

        Route(String method, String[] template, Handler handler) {
            this.method = method;
            this.template = template;
            this.handler = handler;
            int count = 0;
            for (String part : template) {
                if (!part.startsWith("{")) {
                    count++;
                }
            }
            literals = count;
        }

        /** The path parameters when method and path fit this route, else null. */
        Map<String, String> match(String requestMethod, String[] segments) {
            if (!method.equals(requestMethod) || segments.length != template.length) {
                return null;
            }
            Map<String, String> path = new HashMap<>();
            for (int i = 0; i < template.length; i++) {
                String segment = decode(segments[i]);
                if (template[i].startsWith("{") && template[i].endsWith("}")) {
                    path.put(template[i].substring(1, template[i].length() - 1), segment);
                } else if (!template[i].equals(segment)) {
                    return null;
                }
            }
            return path;
        }
    }
}
