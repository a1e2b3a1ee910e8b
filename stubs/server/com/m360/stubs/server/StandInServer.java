// Stand-in for the learning platform's HTTP API: the server, its routing and the main class that
// starts it alone.
package com.m360.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves http://localhost:PORT/api/ (the address of UrlConfig.Container(PORT)) over a Store seeded
 * from a data file. Each area registers its endpoints with route(); paths are relative to /api/ and
 * may hold {name} segments. Answers are JSON; errors are {"errorId": ...} with their status.
 */
public final class StandInServer {

    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    /** One endpoint: returns the JSON answer (Map, List, ...) or throws ApiError. */
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(int port, Store store) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::dispatch);
        http.setExecutor(executor);
        AccountHandlers.register(this, store);
        CompanyHandlers.register(this, store);
        ValidationsHandlers.register(this, store);
        ForumHandlers forum = ForumHandlers.register(this, store);
        SharedModeHandlers.register(this, store);
        OfflineHandlers.register(this, store);
        TrainingsHandlers.register(this, store);
        CourseHandlers courses = CourseHandlers.register(this, store);
        CatalogHandlers.register(this, store);
        ScormHandlers.register(this, store);
        FeedHandlers.register(this, store, forum, courses);
        ProgramUsersHandlers.register(this, store);
        SearchHandlers.register(this, store);
        MediaHandlers.register(this, store);
        ChallengeHandlers.register(this, store);
        ProgramRegistrationHandlers.register(this, store);
    }

    /** Starts on this port (0 = a free one) with the data of the seed file. */
    public static StandInServer start(int port, Path seed) throws IOException {
        StandInServer server = new StandInServer(port, Store.load(seed));
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            answer = handle(exchange, path.split("/"));
        } catch (ApiError e) {
            status = e.status;
            answer = Map.of("errorId", e.errorId);
        } catch (IllegalArgumentException | ClassCastException e) {
            status = 400;
            answer = Map.of("errorId", "bad_request");
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = Map.of("errorId", "internal_error");
        }
        // A file (a media's content, a sheet's PDF) goes out as it is.
        boolean isFile = answer instanceof byte[];
        byte[] bytes = isFile ? (byte[]) answer : Json.write(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", isFile ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** Two areas may serve one path over different records: a 404 of one lets the next route answer. */
    private Object handle(HttpExchange exchange, String[] segments) throws Exception {
        ApiError notFound = new ApiError(404, "not_found");
        for (Route route : routes) {
            if (!route.method.equals(exchange.getRequestMethod()) || route.segments.length != segments.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean matches = true;
            for (int i = 0; i < segments.length && matches; i++) {
                String expected = route.segments[i];
                if (expected.startsWith("{")) params.put(expected.substring(1, expected.length() - 1), segments[i]);
                else matches = expected.equals(segments[i]);
            }
            if (!matches) continue;
            try {
                return route.handler.handle(new Call(exchange, params));
            } catch (ApiError e) {
                if (e.status != 404) throw e;
                notFound = e;
            }
        }
        throw notFound;
    }

    /** Arguments: the port (0 = a free one, the default) and the seed file (default stubs/server/seed.json). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path seed = Path.of(args.length > 1 ? args[1] : DEFAULT_SEED);
        StandInServer server = start(port, seed);
        System.out.println("Stand-in API server on http://localhost:" + server.port() + "/api/ (port " + server.port() + ")");
    }
}
