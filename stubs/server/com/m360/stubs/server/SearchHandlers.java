// Stand-in for the learning platform's HTTP API: the search of trainings, people and groups
// (search), as com.m360.android.search.data.api.SearchApi calls it.
package com.m360.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Finds, in the caller's company, the catalog trainings, the users and the groups whose name holds
 * the text (ignoring case). Trainings may be kept to some types (courses, paths, programSessions);
 * the filters answered count the trainings of each type the text finds, whatever the types kept.
 */
final class SearchHandlers {

    private final List<Map<String, Object>> trainings = List.of(
            training("pa-onboarding", "paths", "Onboarding"),
            training("co-sales-101", "courses", "Sales 101"),
            training("ps-leadership-1", "programSessions", "Leadership, December"));

    private SearchHandlers() {
    }

    static void register(StandInServer server, Store store) {
        new SearchHandlers().routes(server, store);
    }

    private void routes(StandInServer server, Store store) {
        server.route("GET", "search", call -> {
            Map<String, Object> caller = store.sessionUser(call.bearerToken());
            String companyId = (String) caller.get("companyId");
            String text = call.query("text") == null ? "" : call.query("text").toLowerCase(Locale.ROOT);
            if (text.isBlank()) throw new ApiError(400, "bad_request");
            List<String> types = call.query("types") == null ? List.of() : List.of(call.query("types").split(","));

            List<Object> foundTrainings = new ArrayList<>();
            Map<String, Long> typeCounts = new LinkedHashMap<>();
            for (Map<String, Object> training : trainings) {
                if (!matches(training, text)) continue;
                typeCounts.merge((String) training.get("type"), 1L, Long::sum);
                if (types.isEmpty() || types.contains(training.get("type"))) foundTrainings.add(training);
            }
            List<Object> filters = new ArrayList<>();
            typeCounts.forEach((type, count) -> filters.add(Map.of("type", type, "count", count)));

            List<Object> foundUsers = new ArrayList<>();
            List<Map<String, Object>> companyUsers = store.usersOfCompany(companyId);
            for (Map<String, Object> user : companyUsers) {
                if (matches(user, text)) foundUsers.add(user.get("_id"));
            }

            List<Object> foundGroups = new ArrayList<>();
            for (Map<String, Object> group : store.groupsOfCompany(companyId)) {
                if (!matches(group, text)) continue;
                List<Object> learners = new ArrayList<>();
                List<Object> admins = new ArrayList<>();
                for (Map<String, Object> user : companyUsers) {
                    if (((List<?>) user.get("groups")).contains(group.get("_id"))) learners.add(user.get("_id"));
                    if (((List<?>) user.get("administratedGroups")).contains(group.get("_id"))) admins.add(user.get("_id"));
                }
                foundGroups.add(Map.of("_id", group.get("_id"), "name", group.get("name"), "companyId", companyId,
                        "learners", learners, "admins", admins));
            }

            return Map.of("trainings", page(foundTrainings), "users", page(foundUsers), "groups", page(foundGroups),
                    "filters", filters);
        });
    }

    private static boolean matches(Map<String, Object> record, String text) {
        Object name = record.get("name");
        return name != null && ((String) name).toLowerCase(Locale.ROOT).contains(text);
    }

    private static Map<String, Object> page(List<Object> results) {
        return Map.of("count", (long) results.size(), "results", results);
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
