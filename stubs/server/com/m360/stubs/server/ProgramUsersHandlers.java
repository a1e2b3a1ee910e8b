// Stand-in for the learning platform's HTTP API: the people of a program session
// (com.m360.android.core.program.data.api.ProgramApi.getSessionUsers).
package com.m360.stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The people of each program session with their role (author, coach, learner); one person may
 * hold several roles. Only callers of the session's company see them.
 */
final class ProgramUsersHandlers {

    private final Map<String, List<Map<String, Object>>> people = Map.of("ps-leadership-1", List.of(
            person("u-alice", "author"), person("u-bob", "coach"), person("u-bob", "learner"),
            person("u-chloe", "learner"), person("u-dan", "learner")));

    private ProgramUsersHandlers() {
    }

    static void register(StandInServer server, Store store) {
        new ProgramUsersHandlers().routes(server, store);
    }

    private static Map<String, Object> person(String userId, String role) {
        return Map.of("_id", userId, "role", role);
    }

    private void routes(StandInServer server, Store store) {
        server.route("GET", "programSessions/{id}/users", call -> {
            Map<String, Object> caller = store.sessionUser(call.bearerToken());
            List<Map<String, Object>> found = people.get(call.path("id"));
            if (found == null) throw new ApiError(404, "not_found");
            List<Object> visible = new ArrayList<>();
            for (Map<String, Object> person : found) {
                Map<String, Object> user = store.user((String) person.get("_id"));
                if (user != null && caller.get("companyId").equals(user.get("companyId"))) visible.add(person);
            }
            return visible;
        });
    }
}
