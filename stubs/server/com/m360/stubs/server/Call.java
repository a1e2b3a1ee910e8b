// Stand-in for the learning platform's HTTP API: one request to the stand-in server.
package com.m360.stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a handler reads of a request: path parameters, query, JSON body, token and cookies; and the
 * headers it adds to the answer.
 */
final class Call {

    private final HttpExchange exchange;
    private final Map<String, String> pathParams;
    private Map<String, Object> body;

    Call(HttpExchange exchange, Map<String, String> pathParams) {
        this.exchange = exchange;
        this.pathParams = pathParams;
    }

    String path(String name) {
        return pathParams.get(name);
    }

    /** A query parameter, or null when absent. */
    String query(String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return null;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals(name)) return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    /** The JSON object sent, empty when there is no body. */
    @SuppressWarnings("unchecked")
    Map<String, Object> body() throws IOException {
        if (body == null) {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object parsed = text.isBlank() ? new LinkedHashMap<String, Object>() : Json.parse(text);
            if (!(parsed instanceof Map)) throw new ApiError(400, "bad_request");
            body = (Map<String, Object>) parsed;
        }
        return body;
    }

    String bodyString(String name) throws IOException {
        Object value = body().get(name);
        return value == null ? null : value.toString();
    }

    /** The body as sent (a multipart form, a file), for requests that are not JSON. */
    byte[] rawBody() throws IOException {
        return exchange.getRequestBody().readAllBytes();
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The token of "Authorization: Bearer <token>", or null. */
    String bearerToken() {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
    }

    String cookie(String name) {
        Map<String, String> cookies = new HashMap<>();
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String part : header.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        return cookies.get(name);
    }

    void addResponseHeader(String name, String value) {
        exchange.getResponseHeaders().add(name, value);
    }
}
