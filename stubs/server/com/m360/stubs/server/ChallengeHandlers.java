// Stand-in for the learning platform's HTTP API: the challenges endpoint called by
// com.m360.mobile.challenge.data.api.ApiChallengeRepository.
package com.m360.stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Challenges (a course played as a duel), kept in memory per server. Only the challenger and the
 * opponent may read one.
 */
final class ChallengeHandlers {

    private final Map<String, Map<String, Object>> challenges = new LinkedHashMap<>();

    private ChallengeHandlers() {
        Map<String, Object> drill = new LinkedHashMap<>();
        drill.put("_id", "ch-drill");
        drill.put("course", "course-drill");
        drill.put("challenger", "u-bob");
        drill.put("opponent", "u-alice");
        challenges.put("ch-drill", drill);
    }

    static void register(StandInServer server, Store store) {
        ChallengeHandlers h = new ChallengeHandlers();
        server.route("GET", "challenges/{id}", call -> {
            Object userId = store.sessionUser(call.bearerToken()).get("_id");
            Map<String, Object> challenge = h.challenges.get(call.path("id"));
            if (challenge == null || !(userId.equals(challenge.get("challenger")) || userId.equals(challenge.get("opponent")))) {
                throw new ApiError(404, "not_found");
            }
            return new LinkedHashMap<>(challenge);
        });
    }
}
