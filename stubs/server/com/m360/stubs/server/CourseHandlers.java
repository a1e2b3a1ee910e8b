// Stand-in for the learning platform's HTTP API: courses, course elements, corrections, attempts
// (start, answers, progress, language, heartbeat, close), reactions and achievements.
package com.m360.stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Serves the course player's endpoints over an in-memory set of courses (seeded below) and the
 * attempts, reactions and achievement scores the calls create. Answers are checked against the
 * correction stored with each question.
 */
final class CourseHandlers {

    /** Achievement levels: the score to reach for each index. */
    private static final long[] ACHIEVEMENT_TARGETS = {1, 5, 10};

    private static final String SEED = """
        {
          "courses": [
            {
              "_id": "course-safety", "company": "c-northwind", "author": "u-alice",
              "name": "Workplace safety", "description": "The basics of staying safe at work.",
              "lang": "en", "defaultLang": "en", "translations": ["en", "fr"], "canBeOffline": true,
              "stats": {"success": 72.5, "views": 40, "medianTime": 600000},
              "elements": [
                {"_id": "sheet-intro", "type": "sheets", "name": "Introduction"},
                {"_id": "q-exits", "type": "questions", "name": "Emergency exits"},
                {"_id": "q-equipment", "type": "questions", "name": "Protective equipment"},
                {"_id": "poll-feedback", "type": "polls", "name": "Your opinion"}
              ],
              "options": {"showCorrection": "OnAnswer", "showForum": "OnAnswer", "minScore": 50.0, "maxTime": 3600000}
            },
            {
              "_id": "course-drill", "company": "c-northwind", "author": "u-alice",
              "name": "Fire drill", "description": "Two questions on what to do when the alarm rings.",
              "lang": "en", "defaultLang": "en", "translations": ["en"], "canBeOffline": true,
              "stats": {"success": 60.0, "views": 12, "medianTime": 120000},
              "elements": [
                {"_id": "q-exits", "type": "questions", "name": "Emergency exits"},
                {"_id": "q-alarm", "type": "questions", "name": "The alarm"}
              ],
              "options": {"showCorrection": "OnAnswer", "showForum": "Never", "minScore": 50.0, "maxTime": 3600000}
            },
            {
              "_id": "co-sales-101", "company": "c-northwind", "author": "u-alice",
              "name": "Sales 101", "description": "Present our new offer in your own words.",
              "lang": "en", "defaultLang": "en", "translations": ["en"], "canBeOffline": true,
              "stats": {"success": 50.0, "views": 25, "medianTime": 300000},
              "elements": [
                {"_id": "q-pitch", "type": "questions", "name": "Pitch our new offer"}
              ],
              "options": {"showCorrection": "OnAnswer", "showForum": "OnAnswer", "minScore": 0.0, "maxTime": 3600000}
            },
            {
              "_id": "co-onboarding", "company": "c-northwind", "author": "u-alice",
              "name": "Onboarding basics", "description": "What to know on your first day.",
              "lang": "en", "defaultLang": "en", "translations": ["en"], "canBeOffline": true,
              "stats": {"success": 90.0, "views": 18, "medianTime": 180000},
              "elements": [
                {"_id": "sheet-first-day", "type": "sheets", "name": "Your first day"}
              ],
              "options": {"showCorrection": "OnAnswer", "showForum": "Never", "minScore": 0.0, "maxTime": 3600000}
            }
          ],
          "elements": [
            {"_id": "sheet-intro", "collection": "sheets", "title": "Introduction",
             "body": "<p>Safety first.</p>", "downloadable": true, "createdForCourse": "course-safety"},
            {"_id": "q-exits", "collection": "questions", "questionType": "TRUE_FALSE", "name": "Emergency exits",
             "question": "Emergency exits must stay clear at all times."},
            {"_id": "q-equipment", "collection": "questions", "questionType": "MULTIPLE_CHOICES",
             "question": "Which items are protective equipment?", "choices": ["Helmet", "Sandwich", "Gloves"]},
            {"_id": "poll-feedback", "collection": "polls", "questionType": "POLL_MC",
             "question": "Was this course useful?", "choices": ["Yes", "No"]},
            {"_id": "q-alarm", "collection": "questions", "questionType": "TRUE_FALSE",
             "question": "When the alarm rings, you first collect your belongings."},
            {"_id": "q-area", "collection": "questions", "questionType": "AREA",
             "question": "Tap the fire extinguisher.", "image": {"_id": "media-floor-plan", "width": 400, "height": 300}},
            {"_id": "q-pitch", "collection": "questions", "questionType": "OPEN", "openMode": "TEXT", "name": "Pitch our new offer",
             "question": "Pitch our new offer to a customer.", "description": "Answer in a few sentences."},
            {"_id": "sheet-first-day", "collection": "sheets", "title": "Your first day",
             "body": "<p>Your badge waits at the front desk.</p>", "downloadable": true, "createdForCourse": "co-onboarding"}
          ],
          "corrections": [
            {"question": "q-exits", "text": "Exits are kept clear so everyone can leave quickly.", "trueFalse": true},
            {"question": "q-equipment", "text": "Helmets and gloves protect you.", "multipleChoices": [0, 2]},
            {"question": "q-alarm", "text": "Leave at once: belongings slow everyone down.", "trueFalse": false},
            {"question": "poll-feedback", "text": "Thank you for your opinion."},
            {"question": "q-area", "text": "The extinguisher hangs by the door.", "area": [{"startX": 300, "startY": 50, "endX": 350, "endY": 120}]}
          ],
          "attempts": [
            {"_id": "at-bob-1", "author": "u-bob", "course": "co-sales-101", "modifiedAt": 1796117400000,
             "answers": [{"element": "q-pitch", "poll": false, "correct": null,
                          "content": {"type": "open", "text": "Our offer saves a day a week.", "medias": []}}]},
            {"_id": "at-dan-1", "author": "u-dan", "course": "co-sales-101", "modifiedAt": 1795183200000,
             "answers": [{"element": "q-pitch", "poll": false, "correct": null,
                          "content": {"type": "open", "text": "It is cheaper.", "medias": []}}]},
            {"_id": "at-alice-1", "author": "u-alice", "course": "course-drill", "modifiedAt": 1795600800000,
             "answers": [{"element": "q-exits", "poll": false, "correct": false, "content": {"type": "trueFalse", "answer": false}}]},
            {"_id": "at-dan-spot", "author": "u-dan", "course": "course-spot", "modifiedAt": 1796290200000, "finished": false,
             "lastPlayedElement": "q-screencast-alarm",
             "answers": [{"element": "q-area", "poll": false, "correct": true, "content": {"type": "area", "x": 320, "y": 80}},
                         {"element": "q-bongo-drill", "poll": false, "correct": true, "content": {"type": "bongo"}},
                         {"element": "q-screencast-alarm", "poll": false, "correct": null,
                          "content": {"type": "screencast", "media": "media-alarm-screencast"}}]}
          ]
        }
        """;

    private final Store store;
    private final Map<String, Map<String, Object>> courses = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> elements = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> corrections = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> attempts = new LinkedHashMap<>();
    /** Last heartbeat time (ms) of each attempt. */
    private final Map<String, Long> lastBeats = new HashMap<>();
    /** target "collection/id" -> reaction type -> reacting user ids with their comments. */
    private final Map<String, Map<String, Map<String, String>>> reactions = new HashMap<>();
    /** user id -> achievement type -> score. */
    private final Map<String, Map<String, Long>> scores = new HashMap<>();

    @SuppressWarnings("unchecked")
    private CourseHandlers(Store store) {
        this.store = store;
        Map<String, Object> seed = (Map<String, Object>) Json.parse(SEED);
        for (Object course : (List<Object>) seed.get("courses")) put(courses, (Map<String, Object>) course, "_id");
        for (Object element : (List<Object>) seed.get("elements")) put(elements, (Map<String, Object>) element, "_id");
        for (Object correction : (List<Object>) seed.get("corrections")) put(corrections, (Map<String, Object>) correction, "question");
        // The SCORM course: its attempts start and beat here as any course's.
        for (Object course : (List<Object>) ((Map<String, Object>) Json.parse(ScormHandlers.SEED)).get("courses")) put(courses, (Map<String, Object>) course, "_id");
        // The course of the media, sheet, linker and video pitch elements.
        Map<String, Object> media = (Map<String, Object>) Json.parse(MediaHandlers.COURSE_SEED);
        for (Object course : (List<Object>) media.get("courses")) put(courses, (Map<String, Object>) course, "_id");
        for (Object element : (List<Object>) media.get("elements")) put(elements, (Map<String, Object>) element, "_id");
        for (Object correction : (List<Object>) media.get("corrections")) put(corrections, (Map<String, Object>) correction, "question");
        // The course of the fill-the-gaps, order and open questions.
        Map<String, Object> checks = (Map<String, Object>) Json.parse(QuestionSeed.COURSE_SEED);
        for (Object course : (List<Object>) checks.get("courses")) put(courses, (Map<String, Object>) course, "_id");
        for (Object element : (List<Object>) checks.get("elements")) put(elements, (Map<String, Object>) element, "_id");
        for (Object correction : (List<Object>) checks.get("corrections")) put(corrections, (Map<String, Object>) correction, "question");
        // The attempts the seeded corrections name, finished, and dan's attempt of the "Spot and
        // show" course, whose bongo and screencast were answered on the platform (not finished:
        // it is resumed). Completed from their courses.
        for (Object a : (List<Object>) seed.get("attempts")) {
            Map<String, Object> attempt = new LinkedHashMap<>((Map<String, Object>) a);
            Map<String, Object> course = courses.get((String) attempt.get("course"));
            attempt.put("context", Map.of("type", "free"));
            attempt.put("options", course.get("options"));
            attempt.put("elements", course.get("elements"));
            attempt.put("progress", 100L);
            attempt.put("globalTime", 0L);
            attempt.putIfAbsent("finished", true);
            attempt.put("lang", course.get("lang"));
            attempt.put("trainingName", course.get("name"));
            put(attempts, attempt, "_id");
        }
    }

    private static void put(Map<String, Map<String, Object>> into, Map<String, Object> record, String key) {
        into.put((String) record.get(key), record);
    }

    /** The name of a course, or null when there is none. */
    synchronized String courseName(String courseId) {
        Map<String, Object> course = courses.get(courseId);
        return course == null ? null : (String) course.get("name");
    }

    static CourseHandlers register(StandInServer server, Store store) {
        CourseHandlers h = new CourseHandlers(store);

        server.route("GET", "courses/{courseId}", call -> h.course(call, call.path("courseId")));
        server.route("POST", "courses/titles", call -> h.titles(call));
        server.route("GET", "courses/{courseId}/attemptOptions", call -> h.options(call, call.path("courseId")));
        for (String collection : List.of("sheets", "questions", "polls", "medias")) {
            server.route("GET", collection + "/{id}", call -> h.element(call, collection, call.path("id")));
        }
        // The file of an image media, or of the image of a question: a picture (MediaHandlers
        // serves the other files).
        server.route("GET", "medias/{id}/content", call -> h.imageContent(call, call.path("id")));
        server.route("GET", "questions/{id}/correction", call -> h.correction(call, call.path("id")));
        server.route("GET", "polls/{id}/correction", call -> h.correction(call, call.path("id")));

        server.route("POST", "attempts", h::startAttempt);
        server.route("GET", "attempts/{id}", call -> h.publicAttempt(h.readAttempt(call)));
        server.route("POST", "attempts/{id}/answers/{elementId}", h::answer);
        server.route("PUT", "attempts/{id}", h::updateAttempt);
        server.route("PUT", "attempts/{id}/lang", h::updateLang);
        server.route("POST", "attempts/{id}/heartbeat", h::heartbeat);
        server.route("POST", "attempts/{id}/close", h::close);

        server.route("GET", "reactions/custom", call -> {
            store.sessionUser(call.bearerToken());
            return new LinkedHashMap<String, Object>();
        });
        server.route("GET", "reactions/{collection}/{id}", call -> {
            store.sessionUser(call.bearerToken());
            return h.reactionsOf(call.path("collection"), call.path("id"));
        });
        server.route("POST", "reactions/{collection}/{id}", h::react);
        server.route("DELETE", "reactions/{collection}/{id}/{type}", h::unreact);
        server.route("GET", "achievements/me", h::achievements);
        return h;
    }

    // Courses and elements

    private synchronized Object course(Call call, String courseId) {
        store.sessionUser(call.bearerToken());
        Map<String, Object> course = courses.get(courseId);
        if (course == null) throw new ApiError(404, "not_found");
        Map<String, Object> answer = new LinkedHashMap<>(course);
        answer.remove("options");
        String lang = call.query("lang");
        if (lang != null && ((List<?>) course.get("translations")).contains(lang)) answer.put("lang", lang);
        return answer;
    }

    @SuppressWarnings("unchecked")
    private synchronized Object titles(Call call) throws Exception {
        store.sessionUser(call.bearerToken());
        Map<String, Object> titles = new LinkedHashMap<>();
        for (Object id : (List<Object>) call.body().get("ids")) {
            Map<String, Object> course = courses.get((String) id);
            if (course != null) titles.put((String) id, course.get("name"));
        }
        return titles;
    }

    @SuppressWarnings("unchecked")
    private synchronized Object options(Call call, String courseId) {
        store.sessionUser(call.bearerToken());
        Map<String, Object> course = courses.get(courseId);
        if (course == null) throw new ApiError(404, "not_found");
        return course.get("options");
    }

    @SuppressWarnings("unchecked")
    private synchronized Object imageContent(Call call, String id) {
        store.sessionUser(call.query("access_token"));
        Map<String, Object> media = elements.get(id);
        boolean isImage = media != null && "medias".equals(media.get("collection")) && "image".equals(media.get("type"));
        for (Map<String, Object> element : elements.values()) {
            Object image = element.get("image");
            isImage |= image instanceof Map && id.equals(((Map<String, Object>) image).get("_id"));
        }
        if (!isImage) throw new ApiError(404, "not_found");
        return MediaHandlers.picture(MediaHandlers.IMAGE_CONTENT);
    }

    private synchronized Object element(Call call, String collection, String id) {
        store.sessionUser(call.bearerToken());
        Map<String, Object> element = elements.get(id);
        if (element == null || !collection.equals(element.get("collection"))) throw new ApiError(404, "not_found");
        return element;
    }

    private synchronized Object correction(Call call, String id) {
        store.sessionUser(call.bearerToken());
        Map<String, Object> correction = corrections.get(id);
        if (correction == null) throw new ApiError(404, "not_found");
        return correction;
    }

    // Attempts

    @SuppressWarnings("unchecked")
    private synchronized Object startAttempt(Call call) throws Exception {
        Map<String, Object> user = store.sessionUser(call.bearerToken());
        Map<String, Object> body = call.body();
        Map<String, Object> course = courses.get((String) body.get("course"));
        if (course == null) throw new ApiError(404, "not_found");
        // The caller's attempt of the course in the same context, left before its end and not
        // closed, is resumed.
        for (Map<String, Object> open : attempts.values()) {
            if (open.get("author").equals(user.get("_id")) && course.get("_id").equals(open.get("course"))
                && open.get("context").equals(body.get("context")) && !Boolean.TRUE.equals(open.get("finished")) && open.get("result") == null) {
                lastBeats.put((String) open.get("_id"), System.currentTimeMillis());
                return publicAttempt(open);
            }
        }
        Map<String, Object> attempt = new LinkedHashMap<>();
        attempt.put("_id", "attempt-" + UUID.randomUUID());
        attempt.put("modifiedAt", System.currentTimeMillis());
        attempt.put("author", user.get("_id"));
        attempt.put("course", course.get("_id"));
        attempt.put("context", body.get("context"));
        attempt.put("options", course.get("options"));
        attempt.put("elements", course.get("elements"));
        attempt.put("progress", 0L);
        attempt.put("answers", new ArrayList<Object>());
        attempt.put("globalTime", 0L);
        attempt.put("finished", false);
        attempt.put("lang", body.getOrDefault("lang", course.get("lang")));
        attempt.put("trainingName", course.get("name"));
        attempts.put((String) attempt.get("_id"), attempt);
        lastBeats.put((String) attempt.get("_id"), System.currentTimeMillis());
        return publicAttempt(attempt);
    }

    /** The caller's attempt of the path; another user's attempt is not found. */
    private synchronized Map<String, Object> attempt(Call call) {
        Map<String, Object> user = store.sessionUser(call.bearerToken());
        Map<String, Object> attempt = attempts.get(call.path("id"));
        if (attempt == null || !attempt.get("author").equals(user.get("_id"))) throw new ApiError(404, "not_found");
        return attempt;
    }

    /** An attempt of the caller's company, as its assessors read it; only its author writes to it. */
    private synchronized Map<String, Object> readAttempt(Call call) {
        Map<String, Object> user = store.sessionUser(call.bearerToken());
        Map<String, Object> attempt = attempts.get(call.path("id"));
        Map<String, Object> author = attempt == null ? null : store.user((String) attempt.get("author"));
        if (author == null || !author.get("companyId").equals(user.get("companyId"))) throw new ApiError(404, "not_found");
        return attempt;
    }

    /** The attempt as sent, without the server's own bookkeeping. */
    private static Map<String, Object> publicAttempt(Map<String, Object> attempt) {
        Map<String, Object> answer = new LinkedHashMap<>(attempt);
        answer.remove("score");
        return answer;
    }

    @SuppressWarnings("unchecked")
    private synchronized Object answer(Call call) throws Exception {
        Map<String, Object> attempt = attempt(call);
        if (Boolean.TRUE.equals(attempt.get("finished"))) throw new ApiError(400, "attemptCompleted");
        String elementId = call.path("elementId");
        Map<String, Object> element = elements.get(elementId);
        if (element == null) throw new ApiError(404, "not_found");
        List<Object> answers = (List<Object>) attempt.get("answers");
        for (Object given : answers) {
            if (elementId.equals(((Map<String, Object>) given).get("element"))) throw new ApiError(400, "alreadyAnsweredQuestion");
        }
        Map<String, Object> content = call.body();
        boolean isPoll = "polls".equals(element.get("collection"));
        Map<String, Object> correction = corrections.get(elementId);
        Boolean correct = isPoll || correction == null ? null : check(content, correction);

        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("element", elementId);
        answer.put("poll", isPoll);
        answer.put("correct", correct);
        answer.put("content", content);
        answers.add(answer);
        attempt.put("lastPlayedElement", elementId);
        attempt.put("progress", progressAfter(attempt, elementId));
        attempt.put("modifiedAt", System.currentTimeMillis());

        Map<String, Object> result = new LinkedHashMap<>();
        result.put("correct", correct);
        Map<String, Object> options = (Map<String, Object>) attempt.get("options");
        if ("OnAnswer".equals(options.get("showCorrection"))) result.put("correction", correction);
        return result;
    }

    /** The share of the course's elements up to and including this one, in percent. */
    @SuppressWarnings("unchecked")
    private static long progressAfter(Map<String, Object> attempt, String elementId) {
        List<Object> courseElements = (List<Object>) attempt.get("elements");
        for (int i = 0; i < courseElements.size(); i++) {
            if (elementId.equals(((Map<String, Object>) courseElements.get(i)).get("_id"))) {
                return Math.max((Long) attempt.get("progress"), (i + 1) * 100L / courseElements.size());
            }
        }
        return (Long) attempt.get("progress");
    }

    /** Whether an answer ({"type": kind, ...}) matches the question's correction. */
    @SuppressWarnings("unchecked")
    static boolean check(Map<String, Object> answer, Map<String, Object> correction) {
        Object type = answer.get("type");
        if ("trueFalse".equals(type)) return answer.get("answer").equals(correction.get("trueFalse"));
        if ("multipleChoices".equals(type)) {
            return correction.get("multipleChoices") != null
                && new HashSet<>((List<Object>) answer.get("answer")).equals(new HashSet<>((List<Object>) correction.get("multipleChoices")));
        }
        if ("linker".equals(type)) return answer.get("answer").equals(correction.get("linker"));
        if ("order".equals(type)) {
            List<Object> given = (List<Object>) answer.get("answer");
            List<Object> items = (List<Object>) correction.get("order");
            if (items == null || given.size() != items.size()) return false;
            for (int position = 0; position < given.size(); position++) {
                Map<String, Object> item = (Map<String, Object>) items.get(((Long) given.get(position)).intValue());
                if (((Long) item.get("index")) != position) return false;
            }
            return true;
        }
        if ("gap".equals(type)) {
            List<Object> given = (List<Object>) answer.get("answer");
            List<Object> gaps = (List<Object>) correction.get("gaps");
            if (gaps == null || given.size() != gaps.size()) return false;
            for (int i = 0; i < gaps.size(); i++) {
                Map<String, Object> gap = (Map<String, Object>) gaps.get(i);
                List<Object> accepted = new ArrayList<>((List<Object>) gap.getOrDefault("alternatives", List.of()));
                accepted.add(gap.get("text"));
                Object text = given.get(i);
                if (text == null || accepted.stream().noneMatch(a -> ((String) a).trim().equalsIgnoreCase(((String) text).trim()))) return false;
            }
            return true;
        }
        if ("area".equals(type)) {
            double x = ((Number) answer.get("x")).doubleValue();
            double y = ((Number) answer.get("y")).doubleValue();
            for (Object r : (List<Object>) correction.getOrDefault("area", List.of())) {
                Map<String, Object> rect = (Map<String, Object>) r;
                double x1 = ((Number) rect.get("startX")).doubleValue(), x2 = ((Number) rect.get("endX")).doubleValue();
                double y1 = ((Number) rect.get("startY")).doubleValue(), y2 = ((Number) rect.get("endY")).doubleValue();
                if (x >= Math.min(x1, x2) && x <= Math.max(x1, x2) && y >= Math.min(y1, y2) && y <= Math.max(y1, y2)) return true;
            }
            return false;
        }
        return false;
    }

    private synchronized Object updateAttempt(Call call) throws Exception {
        Map<String, Object> attempt = attempt(call);
        if (Boolean.TRUE.equals(attempt.get("finished"))) throw new ApiError(400, "attemptCompleted");
        Map<String, Object> body = call.body();
        attempt.put("lastPlayedElement", body.get("lastPlayedElement"));
        attempt.put("progress", body.get("progress"));
        attempt.put("modifiedAt", System.currentTimeMillis());
        return new LinkedHashMap<String, Object>();
    }

    private synchronized Object updateLang(Call call) throws Exception {
        Map<String, Object> attempt = attempt(call);
        attempt.put("lang", call.bodyString("lang"));
        return new LinkedHashMap<String, Object>();
    }

    /** Adds the time since the last beat; past the course's maxTime the attempt ends. */
    @SuppressWarnings("unchecked")
    private synchronized Object heartbeat(Call call) {
        Map<String, Object> attempt = attempt(call);
        if (Boolean.TRUE.equals(attempt.get("finished"))) throw new ApiError(400, "attemptCompleted");
        String id = (String) attempt.get("_id");
        long now = System.currentTimeMillis();
        long globalTime = (Long) attempt.get("globalTime") + (now - lastBeats.getOrDefault(id, now));
        lastBeats.put(id, now);
        attempt.put("globalTime", globalTime);
        Object maxTime = ((Map<String, Object>) attempt.get("options")).get("maxTime");
        if (maxTime != null && globalTime > ((Number) maxTime).longValue()) throw new ApiError(400, "maxDurationReached");
        return Map.of("globalTime", globalTime);
    }

    /**
     * A finished attempt succeeds when its share of right answers reaches the course's minScore;
     * an attempt left before the end can be retried.
     */
    @SuppressWarnings("unchecked")
    private synchronized Object close(Call call) throws Exception {
        Map<String, Object> attempt = attempt(call);
        if (Boolean.TRUE.equals(attempt.get("finished"))) throw new ApiError(400, "attemptCompleted");
        boolean finished = Boolean.TRUE.equals(call.body().get("finished"));
        String result = "retry";
        if (finished) {
            int questions = 0;
            int right = 0;
            for (Object e : (List<Object>) attempt.get("elements")) {
                if ("questions".equals(((Map<String, Object>) e).get("type"))) questions++;
            }
            for (Object a : (List<Object>) attempt.get("answers")) {
                if (Boolean.TRUE.equals(((Map<String, Object>) a).get("correct"))) right++;
            }
            double score = questions == 0 ? 100.0 : right * 100.0 / questions;
            double minScore = ((Number) ((Map<String, Object>) attempt.get("options")).getOrDefault("minScore", 0.0)).doubleValue();
            result = score >= minScore ? "success" : "failed";
            attempt.put("score", score);
            attempt.put("progress", 100L);
            addScore((String) attempt.get("author"), "COURSES_COMPLETED");
        }
        attempt.put("finished", finished);
        attempt.put("result", result);
        attempt.put("modifiedAt", System.currentTimeMillis());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", result);
        return answer;
    }

    // Reactions

    private Map<String, Object> reactionsOf(String collection, String id) {
        Map<String, Object> byType = new LinkedHashMap<>();
        synchronized (this) {
            reactions.getOrDefault(collection + "/" + id, Map.of()).forEach((type, userComments) -> {
                List<Object> users = new ArrayList<>();
                userComments.forEach((userId, comment) -> {
                    Map<String, Object> reacted = new LinkedHashMap<>();
                    Map<String, Object> user = store.user(userId);
                    reacted.put("_id", userId);
                    reacted.put("name", user == null ? null : user.get("name"));
                    reacted.put("comment", comment);
                    users.add(reacted);
                });
                if (!users.isEmpty()) byType.put(type, users);
            });
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("_id", id);
        answer.put("reactions", byType);
        return answer;
    }

    /** One reaction of each type per user; reacting again only changes the comment. */
    private synchronized Object react(Call call) throws Exception {
        Map<String, Object> user = store.sessionUser(call.bearerToken());
        String collection = call.path("collection");
        String id = call.path("id");
        if (!elements.containsKey(id) && !courses.containsKey(id)) throw new ApiError(404, "not_found");
        String type = call.bodyString("type");
        if (type == null) throw new ApiError(400, "bad_request");
        Map<String, String> users = reactions.computeIfAbsent(collection + "/" + id, k -> new LinkedHashMap<>())
            .computeIfAbsent(type, k -> new LinkedHashMap<>());
        boolean isNew = !users.containsKey((String) user.get("_id"));
        users.put((String) user.get("_id"), call.bodyString("comment"));
        if (isNew) addScore((String) user.get("_id"), "REACTIONS_GIVEN");
        return reactionsOf(collection, id);
    }

    private synchronized Object unreact(Call call) {
        Map<String, Object> user = store.sessionUser(call.bearerToken());
        String collection = call.path("collection");
        String id = call.path("id");
        Map<String, String> users = reactions.getOrDefault(collection + "/" + id, Map.of()).get(call.path("type"));
        if (users == null || users.remove((String) user.get("_id")) == null) throw new ApiError(404, "not_found");
        return reactionsOf(collection, id);
    }

    // Achievements

    private void addScore(String userId, String type) {
        scores.computeIfAbsent(userId, k -> new HashMap<>()).merge(type, 1L, Long::sum);
    }

    /** The levels of one achievement type with the caller's score towards each. */
    private synchronized Object achievements(Call call) {
        Map<String, Object> user = store.sessionUser(call.bearerToken());
        String type = call.query("type");
        if (type == null) throw new ApiError(400, "bad_request");
        long score = scores.getOrDefault((String) user.get("_id"), Map.of()).getOrDefault(type, 0L);
        List<Object> levels = new ArrayList<>();
        for (int index = 0; index < ACHIEVEMENT_TARGETS.length; index++) {
            Map<String, Object> level = new LinkedHashMap<>();
            level.put("type", type);
            level.put("index", (long) index);
            level.put("score", Math.min(score, ACHIEVEMENT_TARGETS[index]));
            level.put("targetScore", ACHIEVEMENT_TARGETS[index]);
            level.put("achieved", score >= ACHIEVEMENT_TARGETS[index]);
            levels.add(level);
        }
        return levels;
    }
}
