// Stand-in for the learning platform's HTTP API: the corrections endpoints (open-question answers
// assessed by a person) called by com.m360.mobile.validations.data.api.ValidationsApi (QuestionApi
// reads the questions of the course area).
package com.m360.stubs.server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Corrections and their submissions, kept in memory per server; their attempts, courses and
 * questions are the course area's. A correction is pending while its "success" is null; its
 * "assessor" is the user asked to assess it; "kind" tells a correction of an open question from an
 * assessment. "toAssess" is read from the caller's side: true while the answer waits for a verdict
 * the caller may give, so never for its author.
 */
final class ValidationsHandlers {

    private final Map<String, Map<String, Object>> corrections = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> submissions = new LinkedHashMap<>();

    private ValidationsHandlers() {
        put(submissions, record("_id", "s-bob-1", "text", "Our offer saves a day a week.", "medias", List.of()));
        put(corrections, record("_id", "cr-bob-pitch", "kind", "correction", "author", "u-bob", "assessor", "u-alice",
                "attempt", "at-bob-1", "course", "co-sales-101", "question", "q-pitch", "questionType", "open",
                "questionTitle", "Pitch our new offer", "submissions", List.of("s-bob-1"),
                "answeredAt", "2026-12-01T09:30:00Z", "success", null, "toAssess", true, "seen", false));
        put(submissions, record("_id", "s-dan-1", "text", "It is cheaper.", "medias", List.of()));
        put(corrections, record("_id", "cr-dan-pitch", "kind", "correction", "author", "u-dan", "assessor", "u-alice",
                "attempt", "at-dan-1", "course", "co-sales-101", "question", "q-pitch", "questionType", "open",
                "questionTitle", "Pitch our new offer", "submissions", List.of("s-dan-1"),
                "answeredAt", "2026-11-20T14:00:00Z", "success", false, "toAssess", false, "seen", false));
        // Response retry: alice's rejected answer to the fire drill's first question.
        put(submissions, record("_id", "s-alice-1", "answer", false));
        put(corrections, record("_id", "cr-alice-exits", "kind", "correction", "author", "u-alice", "assessor", "u-dan",
                "attempt", "at-alice-1", "course", "course-drill", "question", "q-exits", "questionType", "TRUE_FALSE",
                "questionTitle", "Emergency exits", "submissions", List.of("s-alice-1"),
                "answeredAt", "2026-11-25T10:00:00Z", "success", false, "toAssess", false, "seen", true));
    }

    static void register(StandInServer server, Store store) {
        new ValidationsHandlers().routes(server, store);
    }

    private void routes(StandInServer server, Store store) {
        // The caller's corrections to assess, split into pending and archived (already judged).
        // Filters: showOnlyMine (only those assigned to the caller), courses and learners (comma lists).
        server.route("GET", "corrections/validations", call -> {
            String userId = (String) store.sessionUser(call.bearerToken()).get("_id");
            boolean onlyMine = "true".equals(call.query("showOnlyMine"));
            List<String> courses = list(call.query("courses"));
            List<String> learners = list(call.query("learners"));
            Map<String, List<Object>> answer = new LinkedHashMap<>();
            for (String key : List.of("corrections", "archivedCorrections", "assessments", "archivedAssessments")) {
                answer.put(key, new ArrayList<>());
            }
            synchronized (this) {
                for (Map<String, Object> correction : corrections.values()) {
                    if (userId.equals(correction.get("author"))) continue;
                    if (onlyMine && !userId.equals(correction.get("assessor"))) continue;
                    if (!courses.isEmpty() && !courses.contains(correction.get("course"))) continue;
                    if (!learners.isEmpty() && !learners.contains(correction.get("author"))) continue;
                    boolean assessment = "assessment".equals(correction.get("kind"));
                    boolean pending = correction.get("success") == null;
                    String key = pending ? (assessment ? "assessments" : "corrections")
                            : (assessment ? "archivedAssessments" : "archivedCorrections");
                    answer.get(key).add(new LinkedHashMap<>(correction));
                }
            }
            return answer;
        });

        // validationCount: pending corrections assigned to the caller; correctionCount: the caller's
        // own answers judged and not yet opened.
        server.route("GET", "corrections/notifications", call -> {
            String userId = (String) store.sessionUser(call.bearerToken()).get("_id");
            int validations = 0;
            int corrected = 0;
            synchronized (this) {
                for (Map<String, Object> correction : corrections.values()) {
                    if (correction.get("success") == null && userId.equals(correction.get("assessor"))) validations++;
                    if (correction.get("success") != null && userId.equals(correction.get("author"))
                            && !Boolean.TRUE.equals(correction.get("seen"))) corrected++;
                }
            }
            return Map.of("validationCount", validations, "correctionCount", corrected);
        });

        // The caller's own answers sent for correction (the learner's corrections list).
        server.route("GET", "corrections/mine", call -> {
            String userId = (String) store.sessionUser(call.bearerToken()).get("_id");
            List<Object> mine = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> correction : corrections.values()) {
                    if (userId.equals(correction.get("author"))) mine.add(seen(correction, userId));
                }
            }
            return mine;
        });

        // Its author opening a judged correction marks it seen.
        server.route("GET", "corrections/{id}", call -> {
            String userId = (String) store.sessionUser(call.bearerToken()).get("_id");
            synchronized (this) {
                Map<String, Object> correction = found(corrections, call.path("id"));
                if (userId.equals(correction.get("author")) && correction.get("success") != null) correction.put("seen", true);
                return seen(correction, userId);
            }
        });

        // The verdict: only once, and not on one's own answer.
        server.route("POST", "corrections/{id}/result", call -> {
            String userId = (String) store.sessionUser(call.bearerToken()).get("_id");
            Object isSuccess = call.body().get("isSuccess");
            if (!(isSuccess instanceof Boolean)) throw new ApiError(400, "bad_request");
            synchronized (this) {
                Map<String, Object> correction = found(corrections, call.path("id"));
                if (userId.equals(correction.get("author"))) throw new ApiError(403, "forbidden");
                if (correction.get("success") != null) throw new ApiError(400, "already_corrected");
                correction.put("success", isSuccess);
                correction.put("toAssess", false);
                correction.put("assessor", userId);
                correction.put("correctedAt", Instant.now().toString());
                return new LinkedHashMap<>(correction);
            }
        });

        // Response retry: its author answers again; the new submission waits for a verdict.
        server.route("POST", "corrections/{id}/retry", call -> {
            String userId = (String) store.sessionUser(call.bearerToken()).get("_id");
            Map<String, Object> submission = new LinkedHashMap<>(call.body());
            synchronized (this) {
                Map<String, Object> correction = found(corrections, call.path("id"));
                if (!userId.equals(correction.get("author"))) throw new ApiError(403, "forbidden");
                submission.put("_id", "s-" + UUID.randomUUID());
                put(submissions, submission);
                List<Object> sent = new ArrayList<>((List<?>) correction.get("submissions"));
                sent.add(submission.get("_id"));
                correction.put("submissions", sent);
                correction.put("answeredAt", Instant.now().toString());
                correction.put("success", null);
                correction.put("toAssess", true);
                correction.put("seen", false);
                return Map.of();
            }
        });

        server.route("GET", "submissions/{id}", call -> {
            store.sessionUser(call.bearerToken());
            synchronized (this) {
                return new LinkedHashMap<>(found(submissions, call.path("id")));
            }
        });
    }

    /** The correction as the caller reads it: its author is never asked to assess it. */
    private static Map<String, Object> seen(Map<String, Object> correction, String userId) {
        Map<String, Object> seen = new LinkedHashMap<>(correction);
        if (userId.equals(correction.get("author"))) seen.put("toAssess", false);
        return seen;
    }

    private static Map<String, Object> found(Map<String, Map<String, Object>> records, String id) {
        Map<String, Object> record = records.get(id);
        if (record == null) throw new ApiError(404, "not_found");
        return record;
    }

    private static List<String> list(String commaSeparated) {
        List<String> values = new ArrayList<>();
        if (commaSeparated == null) return values;
        for (String value : commaSeparated.split(",")) {
            if (!value.isBlank()) values.add(value.trim());
        }
        return values;
    }

    private static void put(Map<String, Map<String, Object>> records, Map<String, Object> record) {
        records.put((String) record.get("_id"), record);
    }

    private static Map<String, Object> record(Object... keysAndValues) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) record.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return record;
    }
}
