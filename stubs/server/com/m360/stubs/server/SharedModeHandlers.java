// Stand-in for the learning platform's HTTP API: the shared-mode endpoints (content kept on a
// company's shared devices) called by com.m360.mobile.sharedmode.data.api.SharedModeApi.
package com.m360.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Which trainings a company offers offline on shared devices, and to which of its groups. The
 * offer is kept in memory per server; in the seed, Northwind shares one sales course with g-sales.
 */
final class SharedModeHandlers {

    /** Company id -> shared courses, each {_id, offlinedAt, groups}. */
    private final Map<String, List<Map<String, Object>>> sharedCourses = new LinkedHashMap<>();
    /** Company id -> ids of every course the shared content needs (the shared ones and their prerequisites). */
    private final Map<String, List<String>> neededCourseIds = new LinkedHashMap<>();

    private SharedModeHandlers() {
        sharedCourses.put("c-northwind", List.of(
                Map.of("_id", "co-sales-101", "offlinedAt", "2026-12-01T08:00:00Z", "groups", List.of("g-sales"))));
        neededCourseIds.put("c-northwind", List.of("co-sales-101", "co-onboarding"));
    }

    static void register(StandInServer server, Store store) {
        new SharedModeHandlers().routes(server, store);
    }

    private void routes(StandInServer server, Store store) {
        // The company's groups go along, flagged pub (their content is visible) when they receive a
        // shared course; userIds holds the company's users in those groups, who may log in on the device.
        server.route("GET", "sharedMode/contents", call -> {
            Map<String, Object> user = store.sessionUser(call.bearerToken());
            String companyId = (String) user.get("companyId");
            List<Map<String, Object>> courses = sharedCourses.getOrDefault(companyId, List.of());
            List<Object> groups = new ArrayList<>();
            List<Object> userIds = new ArrayList<>();
            for (Map<String, Object> group : store.groupsOfCompany(companyId)) {
                boolean shared = false;
                for (Map<String, Object> course : courses) shared |= ((List<?>) course.get("groups")).contains(group.get("_id"));
                groups.add(Map.of("_id", group.get("_id"), "pub", shared, "name", group.get("name")));
                if (!shared) continue;
                for (Map<String, Object> member : store.usersOfCompany(companyId)) {
                    if (((List<?>) member.get("groups")).contains(group.get("_id")) && !userIds.contains(member.get("_id"))) userIds.add(member.get("_id"));
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("courses", courses);
            answer.put("userIds", userIds);
            answer.put("groups", groups);
            answer.put("programSessions", List.of());
            return answer;
        });

        server.route("GET", "sharedMode/contents/ids", call -> {
            String companyId = (String) store.sessionUser(call.bearerToken()).get("companyId");
            return Map.of("courseIds", neededCourseIds.getOrDefault(companyId, List.of()), "programSessionIds", List.of());
        });
    }
}
