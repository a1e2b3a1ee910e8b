// Stand-in for the learning platform's HTTP API: a learner's registration requests to program
// sessions (com.m360.android.core.program.data.api.ProgramApi.requestRegistration and
// cancelRegistration). The requests show in the learner's workspace (users/me/workspace/sessions,
// waitList).
package com.m360.stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A request puts the session in the caller's wait list (kept on the user's record, "sessionWaitList");
 * cancelling takes it out again, and fails with 404 when the caller has no pending request.
 */
final class ProgramRegistrationHandlers {

    private ProgramRegistrationHandlers() {
    }

    static void register(StandInServer server, Store store) {
        server.route("POST", "programSessions/{id}/registrations", call -> {
            List<Object> waitList = waitList(store.sessionUser(call.bearerToken()));
            synchronized (waitList) {
                if (!waitList.contains(call.path("id"))) waitList.add(call.path("id"));
            }
            return Map.of();
        });
        server.route("DELETE", "programSessions/{id}/registrations", call -> {
            List<Object> waitList = waitList(store.sessionUser(call.bearerToken()));
            synchronized (waitList) {
                if (!waitList.remove(call.path("id"))) throw new ApiError(404, "not_found");
            }
            return Map.of();
        });
    }

    /** The sessions the user waits for a place in. */
    @SuppressWarnings("unchecked")
    static synchronized List<Object> waitList(Map<String, Object> user) {
        return (List<Object>) user.computeIfAbsent("sessionWaitList", key -> new ArrayList<>());
    }
}
