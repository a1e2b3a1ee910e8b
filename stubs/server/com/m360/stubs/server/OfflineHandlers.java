// Stand-in for the learning platform's HTTP API: the upload of attempts made without network,
// called by com.m360.mobile.offline.data.api.OfflineApi.
package com.m360.stubs.server;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Offline attempts (ApiOfflineAttempt: _id, course, programSession, createdAt, completedAt,
 * answers) kept in memory per server, each once: a second upload of the same id is refused.
 */
final class OfflineHandlers {

    private final Map<String, Map<String, Object>> attempts = new LinkedHashMap<>();

    private OfflineHandlers() {
    }

    static void register(StandInServer server, Store store) {
        new OfflineHandlers().routes(server, store);
    }

    private void routes(StandInServer server, Store store) {
        // Answers the stored attempt with its learner and upload time.
        server.route("POST", "attempts/offline", call -> {
            Map<String, Object> user = store.sessionUser(call.bearerToken());
            String id = call.bodyString("_id");
            if (id == null || call.bodyString("course") == null || !(call.body().get("answers") instanceof List)) {
                throw new ApiError(400, "bad_request");
            }
            synchronized (this) {
                if (attempts.containsKey(id)) throw new ApiError(400, "already_uploaded");
                Map<String, Object> attempt = new LinkedHashMap<>(call.body());
                attempt.put("user", user.get("_id"));
                attempt.put("uploadedAt", Instant.now().toString());
                attempts.put(id, attempt);
                return attempt;
            }
        });
    }
}
