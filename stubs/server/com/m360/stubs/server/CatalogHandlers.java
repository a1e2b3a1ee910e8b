// Stand-in for the learning platform's HTTP API: the catalog's sections with their trainings
// (catalog/sections), as the catalog tab without group navigation reads them.
package com.m360.stubs.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Northwind's catalog: the newest trainings (three, of which the catalog shows the first two) and
 * the two most viewed ones (one a SCORM course). A section is served a page of PAGE_SIZE trainings at a time.
 */
final class CatalogHandlers {

    private static final int PAGE_SIZE = 10;
    private static final int SHOWN = 2;

    private final Map<String, List<Map<String, Object>>> sections = new LinkedHashMap<>();

    private CatalogHandlers() {
        Map<String, Object> onboarding = training("pa-onboarding", "paths", "Onboarding");
        Map<String, Object> sales = training("co-sales-101", "courses", "Sales 101");
        Map<String, Object> leadership = training("ps-leadership-1", "programSessions", "Leadership, December");
        sections.put("new", List.of(onboarding, sales, leadership));
        Map<String, Object> fireDrill = training("course-scorm", "courses", "Fire drill (SCORM)");
        sections.put("mostViewed", List.of(sales, fireDrill));
    }

    static void register(StandInServer server, Store store) {
        new CatalogHandlers().routes(server, store);
    }

    private void routes(StandInServer server, Store store) {
        server.route("GET", "catalog/sections", call -> {
            store.sessionUser(call.bearerToken());
            return sections.entrySet().stream()
                    .map(entry -> section(entry.getKey(), entry.getValue().subList(0, Math.min(SHOWN, entry.getValue().size())), entry.getValue().size()))
                    .toList();
        });

        server.route("GET", "catalog/sections/{id}", call -> {
            store.sessionUser(call.bearerToken());
            List<Map<String, Object>> trainings = sections.get(call.path("id"));
            if (trainings == null) throw new ApiError(404, "notFound");
            int page = call.query("page") == null ? 0 : Integer.parseInt(call.query("page"));
            int from = Math.min(trainings.size(), page * PAGE_SIZE);
            return section(call.path("id"), trainings.subList(from, Math.min(trainings.size(), from + PAGE_SIZE)), trainings.size());
        });
    }

    private static Map<String, Object> section(String id, List<Map<String, Object>> trainings, int total) {
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("_id", id);
        section.put("total", (long) total);
        section.put("trainings", trainings);
        return section;
    }

    private static Map<String, Object> training(String id, String type, String name) {
        Map<String, Object> training = new LinkedHashMap<>();
        training.put("_id", id);
        training.put("type", type);
        training.put("name", name);
        training.put("author", "u-alice");
        return training;
    }
}
