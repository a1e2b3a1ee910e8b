// Stand-in for the learning platform's HTTP API: the catalog, search, path, path session, classroom,
// program, certificate, workspace and program progress endpoints called by
// com.m360.mobile.{catalog,search,path,classroom,program,certificate,workspace}.data.api and
// ProgressApi.getProgramProgress.
package com.m360.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Northwind's trainings, kept in memory per server. The path pa-onboarding has a program step and a
 * classroom step; its session ses-onboarding-1 is running and open to self-registration,
 * ses-onboarding-2 asks managers to approve requests. Enrollments, registration requests, slot
 * registrations and RSVPs are remembered per user.
 */
final class TrainingsHandlers {

    private static final int PAGE_SIZE = 20;

    private final Map<String, Map<String, Object>> paths = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> programSessions = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> programTemplates = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> slots = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> certifications = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> outlines = new LinkedHashMap<>();
    /** Catalog trainings: id -> type (courses, paths, programSessions), and their groups. */
    private final Map<String, String> catalogTypes = new LinkedHashMap<>();
    private final Map<String, List<String>> catalogGroups = new LinkedHashMap<>();
    /** Skills shown in the catalog, each with the ids of its trainings. */
    private final Map<String, Map<String, Object>> skills = new LinkedHashMap<>();
    /** User -> path session they are enrolled in; user -> sessions with a pending request. */
    private final Map<String, String> enrollments = new LinkedHashMap<>();
    private final Map<String, Set<String>> requests = new LinkedHashMap<>();
    /** User -> slot ids they are registered in; "user/slot" -> going. */
    private final Map<String, Set<String>> registrations = new LinkedHashMap<>();
    private final Map<String, Boolean> rsvps = new LinkedHashMap<>();
    /** User -> assigned paths and program sessions, completed program sessions, program progress. */
    private final Map<String, List<String>> assignedPaths = new LinkedHashMap<>();
    private final Map<String, List<String>> assignedSessions = new LinkedHashMap<>();
    private final Map<String, List<String>> completedSessions = new LinkedHashMap<>();
    private final Map<String, Integer> programProgress = new LinkedHashMap<>();

    private TrainingsHandlers() {
        paths.put("pa-onboarding", record("_id", "pa-onboarding", "company", "c-northwind", "author", "u-alice",
                "libraryImage", null, "mandatoryReplay", false, "certificateOutlineId", "ce-onboarding",
                "defaultLang", "en", "sourceLang", "en", "name", "Onboarding", "description", "Your first weeks.",
                "duration", record("value", 3, "unit", "week"),
                "translations", List.of(record("lang", "fr", "name", "Intégration", "description", "Vos premières semaines.")),
                "translationsLangs", List.of(record("lang", "fr", "published", true)),
                "steps", List.of(
                        record("type", "programTemplate", "programTemplateId", "pt-leadership", "name", "Leadership",
                                "description", "Lead a team.", "author", "u-alice", "optional", false),
                        record("type", "classroom", "classroomId", "cl-workshop", "name", "Workshop",
                                "description", "Meet the team.", "optional", false,
                                "options", record("isAutoRegistrationEnabled", false,
                                        "selfRegistration", record("enabled", true))))));
        sessions.put("ses-onboarding-1", record("_id", "ses-onboarding-1", "groupId", "g-sales", "pathId", "pa-onboarding",
                "instructorIds", List.of("u-alice"), "mainInstructorId", "u-alice", "name", "Winter intake",
                "startDate", "2026-12-01T08:00:00Z", "endDate", "2027-02-28T18:00:00Z", "runningStatus", "running",
                "registrationRequest", "disabled", "remainingSeats", 10L));
        sessions.put("ses-onboarding-2", record("_id", "ses-onboarding-2", "groupId", "g-sales", "pathId", "pa-onboarding",
                "instructorIds", List.of("u-alice"), "mainInstructorId", "u-alice", "name", "Spring intake",
                "startDate", "2027-03-01T08:00:00Z", "endDate", "2027-05-31T18:00:00Z", "runningStatus", "notStarted",
                "registrationRequest", "managers", "remainingSeats", 5L));
        programTemplates.put("pt-leadership", record("_id", "pt-leadership", "name", "Leadership", "author", "u-alice",
                "companyId", "c-northwind", "duration", record("value", 2, "unit", "day"),
                // Program screens: the template's modules, in order.
                "modules", List.of(record("type", "course", "course", "course-safety", "mode", "training"),
                        record("type", "course", "course", "course-drill", "mode", "exam"),
                        record("type", "message", "name", "Wrap-up", "message", "See you at the debrief."))));
        programSessions.put("ps-leadership-1", record("_id", "ps-leadership-1", "templateId", "pt-leadership",
                "name", "Leadership, December", "author", "u-alice", "companyId", "c-northwind",
                "startDate", "2026-12-10T08:00:00Z", "endDate", "2026-12-11T18:00:00Z"));
        slots.put("sl-workshop-am", record("_id", "sl-workshop-am", "classroomId", "cl-workshop", "name", "Morning",
                "startDate", "2026-12-20T09:00:00Z", "endDate", "2026-12-20T12:00:00Z", "location", "Room 1",
                "maxCapacity", 2L, "medias", List.of(), "team", List.of("u-alice"), "virtual", false,
                "attendanceSheet", record("attendanceSheetId", "as-workshop-am")));
        slots.put("sl-workshop-pm", record("_id", "sl-workshop-pm", "classroomId", "cl-workshop", "name", "Afternoon",
                "startDate", "2026-12-20T14:00:00Z", "endDate", "2026-12-20T17:00:00Z", "location", "https://meet.example/ws",
                "maxCapacity", 1L, "medias", List.of(), "team", List.of("u-alice"), "virtual", true,
                "attendanceSheet", record("attendanceSheetId", "as-workshop-pm")));
        outlines.put("pa-onboarding", record("_id", "ce-onboarding", "name", "Onboarding certificate",
                "description", "Delivered when the onboarding path is completed."));
        certifications.put("4242", record("_id", "cn-bob-onboarding", "uid", 4242L, "learner", "u-bob",
                "certificateName", "Onboarding certificate", "certificateDescription", "Bob completed the onboarding path.",
                "recipientName", "Bob", "trainingName", "Onboarding", "certificationAuthority", "Northwind Academy",
                "downloadUrl", "https://files.example/certificates/4242.pdf", "deliveryDate", "2026-11-30T10:00:00Z",
                "companyId", "c-northwind", "validity", 12L));
        catalog("co-sales-101", "courses", "g-sales");
        catalog("pa-onboarding", "paths", "g-sales");
        catalog("ps-leadership-1", "programSessions", "g-sales");
        catalog("course-safety", "courses", "g-sales", "g-field");
        catalog("course-spot", "courses", "g-sales");
        skills.put("sk-sales", record("_id", "sk-sales", "name", "Sales", "trainings", List.of("co-sales-101", "ps-leadership-1")));
        assignedPaths.put("u-bob", List.of("pa-onboarding"));
        assignedSessions.put("u-bob", List.of("ps-leadership-1"));
        completedSessions.put("u-bob", List.of());
        // Trainings history: Chloe has completed the leadership program.
        completedSessions.put("u-chloe", List.of("ps-leadership-1"));
        programProgress.put("u-bob/ps-leadership-1", 40);
        enrollments.put("u-bob", "ses-onboarding-1");
    }

    static void register(StandInServer server, Store store) {
        new TrainingsHandlers().routes(server, store);
    }

    private void routes(StandInServer server, Store store) {
        // Catalog home, over the catalog trainings of the caller's groups: the newest first, the
        // courses as most viewed, the skills with their trainings; the path of the caller's session
        // to resume and the program sessions they completed.
        server.route("GET", "catalog/discover", call -> {
            Map<String, Object> user = store.sessionUser(call.bearerToken());
            String userId = (String) user.get("_id");
            synchronized (this) {
                List<String> visible = new ArrayList<>();
                for (Map.Entry<String, List<String>> entry : catalogGroups.entrySet()) {
                    for (Object group : (List<?>) user.get("groups")) {
                        if (entry.getValue().contains(group) && !visible.contains(entry.getKey())) visible.add(0, entry.getKey());
                    }
                }
                List<Object> newTrainings = new ArrayList<>();
                List<Object> mostViewed = new ArrayList<>();
                for (String id : visible) {
                    newTrainings.add(training(id));
                    if ("courses".equals(catalogTypes.get(id))) mostViewed.add(training(id));
                }
                List<Object> toResume = new ArrayList<>();
                String sessionId = enrollments.get(userId);
                if (sessionId != null) toResume.add(training((String) sessions.get(sessionId).get("pathId")));
                List<Object> completed = new ArrayList<>();
                for (String id : completedSessions.getOrDefault(userId, List.of())) completed.add(training(id));
                List<Object> displayedSkills = new ArrayList<>();
                for (Map<String, Object> skill : skills.values()) {
                    List<Object> elements = new ArrayList<>();
                    for (Object id : (List<?>) skill.get("trainings")) if (visible.contains(id)) elements.add(training((String) id));
                    if (!elements.isEmpty()) displayedSkills.add(record("_id", skill.get("_id"), "name", skill.get("name"), "elements", elements));
                }
                return record("newTrainings", newTrainings, "trainingsToResume", toResume, "trainingsCompleted", completed,
                        "mostViewed", mostViewed, "displayedSkills", displayedSkills);
            }
        });

        // One page of a group's catalog trainings of one type.
        server.route("GET", "search/trainings", call -> {
            userId(store, call);
            String groupId = call.query("groupId");
            String type = call.query("type");
            int page = call.query("page") == null ? 0 : Integer.parseInt(call.query("page"));
            List<Object> found = new ArrayList<>();
            for (Map.Entry<String, String> entry : catalogTypes.entrySet()) {
                if (entry.getValue().equals(type) && catalogGroups.get(entry.getKey()).contains(groupId)) {
                    found.add(record("_id", entry.getKey(), "type", type));
                }
            }
            int from = Math.min(found.size(), page * PAGE_SIZE);
            return record("count", (long) found.size(), "results", found.subList(from, Math.min(found.size(), from + PAGE_SIZE)));
        });

        // Paths assigned to the caller, and the path of the session they registered to themselves.
        server.route("GET", "users/me/workspace/paths", call -> {
            String userId = userId(store, call);
            synchronized (this) {
                List<String> assigned = assignedPaths.getOrDefault(userId, List.of());
                List<Object> openAccess = new ArrayList<>();
                String sessionId = enrollments.get(userId);
                if (sessionId != null && !assigned.contains(sessions.get(sessionId).get("pathId"))) {
                    openAccess.add(sessions.get(sessionId).get("pathId"));
                }
                return record("assigned", assigned, "openAccess", openAccess);
            }
        });

        server.route("GET", "users/me/workspace/sessions", call -> {
            String userId = userId(store, call);
            return record("assigned", assignedSessions.getOrDefault(userId, List.of()),
                    "completed", completedSessions.getOrDefault(userId, List.of()),
                    "waitList", ProgramRegistrationHandlers.waitList(store.user(userId))); // registration requests
        });

        server.route("POST", "programSessions/widgets", call -> {
            String userId = userId(store, call);
            Map<String, Object> answer = new LinkedHashMap<>();
            for (Object id : (List<?>) call.body().get("ids")) {
                answer.put((String) id, record("userSessionProgress", (long) programProgress.getOrDefault(userId + "/" + id, 0)));
            }
            return answer;
        });

        server.route("GET", "programSessions/{id}", call -> found(store, call, programSessions.get(call.path("id"))));
        server.route("GET", "programTemplates/{id}", call -> found(store, call, programTemplates.get(call.path("id"))));
        server.route("GET", "paths/{id}", call -> found(store, call, paths.get(call.path("id"))));
        server.route("GET", "paths/{id}/certificateOutline", call -> found(store, call, outlines.get(call.path("id"))));

        // A learner's tracking: enrolled with the session they joined; the program step is open once
        // enrolled, the classroom step once the program step is done (linearity).
        server.route("GET", "paths/{id}/trackings/{learnerId}", call -> {
            userId(store, call);
            Map<String, Object> path = paths.get(call.path("id"));
            if (path == null) throw new ApiError(404, "not_found");
            String learnerId = call.path("learnerId");
            synchronized (this) {
                String sessionId = enrollments.get(learnerId);
                List<Object> steps = new ArrayList<>();
                for (Object step : (List<?>) path.get("steps")) {
                    steps.add(record("step", trackingStep((Map<?, ?>) step), "status", record("type", "onTime"), "progress", 0L));
                }
                return record("pathId", path.get("_id"), "learnerId", learnerId, "sessionId", sessionId,
                        "status", record("type", "onTime"), "enrolled", sessionId != null,
                        "selfEnrolled", sessionId != null, "progress", 0L, "steps", steps);
            }
        });

        server.route("GET", "paths/{id}/trackings/{learnerId}/accessibility", call -> {
            userId(store, call);
            Map<String, Object> path = paths.get(call.path("id"));
            if (path == null) throw new ApiError(404, "not_found");
            synchronized (this) {
                String sessionId = enrollments.get(call.path("learnerId"));
                List<Object> answer = new ArrayList<>();
                int index = 0;
                for (Object step : (List<?>) path.get("steps")) {
                    boolean accessible = sessionId != null && index == 0;
                    String reason = sessionId == null ? "not-enrolled" : index == 0 ? null : "linearity";
                    answer.add(record("step", trackingStep((Map<?, ?>) step), "accessible", accessible, "reason", reason,
                            "sessionId", "programTemplate".equals(((Map<?, ?>) step).get("type")) && sessionId != null ? "ps-leadership-1" : null));
                    index++;
                }
                return answer;
            }
        });

        // The caller's session (most relevant) and the catalog sessions, as the caller sees them.
        server.route("GET", "paths/{id}/sessions/home", call -> {
            String userId = userId(store, call);
            synchronized (this) {
                List<Object> list = sessionsOf(call.path("id"), userId);
                String enrolled = enrollments.get(userId);
                Object mostRelevant = null;
                for (Object session : list) if (((Map<?, ?>) session).get("_id").equals(enrolled)) mostRelevant = session;
                return record("sessions", list, "mostRelevantSession", mostRelevant);
            }
        });

        server.route("GET", "paths/{id}/sessions/catalog", call -> {
            String userId = userId(store, call);
            synchronized (this) {
                return sessionsOf(call.path("id"), userId);
            }
        });

        // Self-registration: only in a session that does not ask for approval, with a seat left,
        // one session per learner.
        server.route("POST", "pathSessions/{id}/enroll", call -> {
            String userId = userId(store, call);
            synchronized (this) {
                Map<String, Object> session = session(call.path("id"));
                if (!"disabled".equals(session.get("registrationRequest"))) throw new ApiError(400, "registration_request_required");
                if (enrollments.containsKey(userId)) throw new ApiError(400, "already_enrolled");
                if (seatsLeft(session) <= 0) throw new ApiError(400, "session_full");
                enrollments.put(userId, (String) session.get("_id"));
                return Map.of();
            }
        });

        // A registration request, from the path's screens or from the enrollment plug-in (whose
        // body holds the options the page chose).
        for (String request : List.of("registrationRequest", "enrollmentRequest")) {
            server.route("POST", "pathSessions/{id}/" + request, call -> {
                String userId = userId(store, call);
                synchronized (this) {
                    Map<String, Object> session = session(call.path("id"));
                    if ("disabled".equals(session.get("registrationRequest"))) throw new ApiError(400, "registration_request_disabled");
                    requests.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add((String) session.get("_id"));
                    return Map.of();
                }
            });
        }

        server.route("DELETE", "pathSessions/{id}/registrationRequest", call -> {
            String userId = userId(store, call);
            synchronized (this) {
                requests.getOrDefault(userId, new LinkedHashSet<>()).remove(call.path("id"));
                return Map.of();
            }
        });

        server.route("POST", "pathSessions/{id}/withdraw", call -> {
            String userId = userId(store, call);
            synchronized (this) {
                if (!call.path("id").equals(enrollments.get(userId))) throw new ApiError(400, "not_enrolled");
                enrollments.remove(userId);
                return Map.of();
            }
        });

        // A session's classrooms with their slots, as the caller sees them.
        server.route("GET", "pathSessions/{id}/classrooms", call -> {
            String userId = userId(store, call);
            synchronized (this) {
                Map<String, Object> path = paths.get(session(call.path("id")).get("pathId"));
                List<Object> answer = new ArrayList<>();
                for (Object step : (List<?>) path.get("steps")) {
                    Map<?, ?> s = (Map<?, ?>) step;
                    if (!"classroom".equals(s.get("type"))) continue;
                    answer.add(record("_id", s.get("classroomId"), "name", s.get("name"),
                            "slots", slotsOf((String) s.get("classroomId"), userId)));
                }
                return answer;
            }
        });

        server.route("GET", "classrooms/{id}/slots", call -> {
            String userId = userId(store, call);
            synchronized (this) {
                return slotsOf(call.path("id"), userId);
            }
        });

        // The enrollment plug-in: one session, and the slots of one of its classrooms, as the caller sees them.
        server.route("GET", "pathSessions/{id}", call -> {
            String userId = userId(store, call);
            synchronized (this) {
                return seen(session(call.path("id")), userId);
            }
        });

        server.route("GET", "classrooms/{id}/sessions/{sessionId}/slots", call -> {
            String userId = userId(store, call);
            synchronized (this) {
                Map<String, Object> path = paths.get(session(call.path("sessionId")).get("pathId"));
                for (Object step : (List<?>) path.get("steps")) {
                    if (call.path("id").equals(((Map<?, ?>) step).get("classroomId"))) return slotsOf(call.path("id"), userId);
                }
                throw new ApiError(404, "not_found");
            }
        });

        // Registering in a slot replaces the caller's other slot of the same classroom.
        server.route("POST", "classrooms/{id}/slots/{slotId}/enroll", call -> {
            String userId = userId(store, call);
            synchronized (this) {
                Map<String, Object> slot = slots.get(call.path("slotId"));
                if (slot == null || !call.path("id").equals(slot.get("classroomId"))) throw new ApiError(404, "not_found");
                if (!call.bodyString("sessionId").equals(enrollments.get(userId))) throw new ApiError(400, "not_enrolled");
                Set<String> mine = registrations.computeIfAbsent(userId, k -> new LinkedHashSet<>());
                if (mine.contains(slot.get("_id"))) return Map.of();
                if (registered(slot) >= ((Number) slot.get("maxCapacity")).intValue()) throw new ApiError(400, "slot_full");
                mine.removeIf(id -> slots.get(id).get("classroomId").equals(slot.get("classroomId")));
                mine.add((String) slot.get("_id"));
                return Map.of();
            }
        });

        server.route("POST", "slots/{id}/rsvp", call -> {
            String userId = userId(store, call);
            synchronized (this) {
                if (!registrations.getOrDefault(userId, Set.of()).contains(call.path("id"))) throw new ApiError(400, "not_registered");
                rsvps.put(userId + "/" + call.path("id"), "yes".equals(call.bodyString("going")));
                return Map.of();
            }
        });

        // A learner sees their own certifications only.
        server.route("GET", "certifications/{uid}", call -> {
            String userId = userId(store, call);
            Map<String, Object> certification = certifications.get(call.path("uid"));
            if (certification == null || !userId.equals(certification.get("learner"))) throw new ApiError(404, "not_found");
            return without(certification, "learner");
        });

        server.route("GET", "certifications", call -> {
            String userId = userId(store, call);
            List<Object> answer = new ArrayList<>();
            for (Map<String, Object> c : certifications.values()) {
                if (!userId.equals(c.get("learner"))) continue;
                answer.add(record("_id", c.get("_id"), "uid", c.get("uid"), "name", c.get("certificateName"),
                        "description", c.get("certificateDescription"), "downloadUrl", c.get("downloadUrl"),
                        "deliveryDate", c.get("deliveryDate")));
            }
            return answer;
        });
    }

    private void catalog(String id, String type, String... groups) {
        catalogTypes.put(id, type);
        catalogGroups.put(id, List.of(groups));
    }

    private Map<String, Object> training(String id) {
        return record("_id", id, "collection", catalogTypes.get(id));
    }

    private static String userId(Store store, Call call) {
        return (String) store.sessionUser(call.bearerToken()).get("_id");
    }

    private static Object found(Store store, Call call, Map<String, Object> record) {
        userId(store, call);
        if (record == null) throw new ApiError(404, "not_found");
        return record;
    }

    private Map<String, Object> session(String id) {
        Map<String, Object> session = sessions.get(id);
        if (session == null) throw new ApiError(404, "not_found");
        return session;
    }

    private long seatsLeft(Map<String, Object> session) {
        long taken = enrollments.values().stream().filter(session.get("_id")::equals).count();
        return ((Number) session.get("remainingSeats")).longValue() - taken;
    }

    private List<Object> sessionsOf(String pathId, String userId) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> session : sessions.values()) {
            if (pathId.equals(session.get("pathId"))) list.add(seen(session, userId));
        }
        return list;
    }

    private Map<String, Object> seen(Map<String, Object> session, String userId) {
        Map<String, Object> seen = new LinkedHashMap<>(session);
        seen.put("isEnrolled", session.get("_id").equals(enrollments.get(userId)));
        seen.put("isInCatalog", true);
        seen.put("hasPendingRegistrationRequest", requests.getOrDefault(userId, Set.of()).contains(session.get("_id")));
        seen.put("remainingSeats", seatsLeft(session));
        return seen;
    }

    private long registered(Map<String, Object> slot) {
        return registrations.values().stream().filter(set -> set.contains(slot.get("_id"))).count();
    }

    private List<Object> slotsOf(String classroomId, String userId) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> slot : slots.values()) {
            if (!classroomId.equals(slot.get("classroomId"))) continue;
            boolean mine = registrations.getOrDefault(userId, Set.of()).contains(slot.get("_id"));
            Map<String, Object> seen = new LinkedHashMap<>(slot);
            seen.put("registeredUserCount", registered(slot));
            seen.put("isFull", registered(slot) >= ((Number) slot.get("maxCapacity")).intValue());
            seen.put("status", mine ? "enrolled" : "notRegistered");
            seen.put("attendanceSheet", record("attendanceSheetId", ((Map<?, ?>) slot.get("attendanceSheet")).get("attendanceSheetId"),
                    "canUserCheckIn", mine));
            Boolean going = rsvps.get(userId + "/" + slot.get("_id"));
            if (going != null) seen.put("rsvp", record("going", going ? "yes" : "no", "lastUpdatedAt", "2026-12-14T00:00:00Z"));
            list.add(seen);
        }
        return list;
    }

    /** The step as trackings name it: its type, target and options. */
    private static Map<String, Object> trackingStep(Map<?, ?> step) {
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String key : List.of("type", "courseId", "pathId", "programTemplateId", "classroomId", "assessmentId", "optional", "options")) {
            if (step.containsKey(key)) answer.put(key, step.get(key));
        }
        return answer;
    }

    private static Map<String, Object> without(Map<String, Object> record, String key) {
        Map<String, Object> copy = new LinkedHashMap<>(record);
        copy.remove(key);
        return copy;
    }

    private static Map<String, Object> record(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }
}
