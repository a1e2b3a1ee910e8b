// Stand-in for the learning platform's HTTP API: SCORM courses and the SCORM run-time data of
// attempts, called by com.m360.android.scorm.data.api.ScormApi; the package of the SCORM course as a
// media (record and zip, built at start), read by the offline downloads.
package com.m360.stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A SCORM course (its record and attempt options, answered when the course area does not know the
 * id), the empty attempt (template) of each SCORM course, and the data the packages commit, kept
 * per attempt in memory.
 */
final class ScormHandlers {

    /** Also read by the course area, where the SCORM course's attempts start. */
    static final String SEED = """
        {
          "courses": [
            {
              "_id": "course-scorm", "company": "c-northwind", "author": "u-alice",
              "name": "Fire drill (SCORM)", "description": "An interactive fire drill.",
              "lang": "en", "defaultLang": "en", "translations": ["en"], "canBeOffline": true,
              "scorm": true, "mobileFriendly": true, "elements": [],
              "options": {"showCorrection": "Never", "showForum": "Never", "minScore": 0.0, "maxTime": 3600000}
            }
          ],
          "templates": [
            {"courseId": "course-scorm", "launchPath": "index.html", "mediaId": "media-scorm-fire-drill", "data": {"cmi.core.lesson_status": "not attempted"}}
          ],
          "packages": [
            {"_id": "media-scorm-fire-drill", "type": "scorm", "name": "Fire drill package", "company": "c-northwind", "extension": "zip", "isDownloadable": true}
          ]
        }
        """;

    private final Store store;
    private final Map<String, Map<String, Object>> courses = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> templates = new LinkedHashMap<>();
    /** The media records of the packages; each package's zip is built at start. */
    private final Map<String, Map<String, Object>> packages = new LinkedHashMap<>();
    /** The files of the package, served one by one online and zipped for the downloads. */
    private final Map<String, String> packageFiles = Map.of(
        "imsmanifest.xml", "<?xml version=\"1.0\"?><manifest identifier=\"fire-drill\"><resources><resource identifier=\"sco1\" type=\"webcontent\" adlcp:scormtype=\"sco\" href=\"index.html\"/></resources></manifest>",
        "index.html", "<html><body><h1>Fire drill</h1><script src=\"js/sco.js\"></script></body></html>",
        "js/sco.js", "parent.API.LMSInitialize(\"\"); parent.API.LMSSetValue(\"cmi.core.lesson_status\", \"incomplete\"); parent.API.LMSCommit(\"\");");
    private final byte[] packageZip = zip(packageFiles);
    /** attempt id -> {courseId, launchPath, data, lastActivityId}. */
    private final Map<String, Map<String, Object>> attempts = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private ScormHandlers(Store store) {
        this.store = store;
        Map<String, Object> seed = (Map<String, Object>) Json.parse(SEED);
        for (Object course : (List<Object>) seed.get("courses")) courses.put((String) ((Map<String, Object>) course).get("_id"), (Map<String, Object>) course);
        for (Object template : (List<Object>) seed.get("templates")) templates.put((String) ((Map<String, Object>) template).get("courseId"), (Map<String, Object>) template);
        for (Object media : (List<Object>) seed.get("packages")) packages.put((String) ((Map<String, Object>) media).get("_id"), (Map<String, Object>) media);
    }

    static void register(StandInServer server, Store store) {
        ScormHandlers h = new ScormHandlers(store);
        server.route("GET", "courses/{courseId}", call -> h.course(call, call.path("courseId"), false));
        server.route("GET", "courses/{courseId}/attemptOptions", call -> h.course(call, call.path("courseId"), true));
        server.route("GET", "scorm/courses/{courseId}/template", call -> h.template(call, call.path("courseId")));
        server.route("GET", "scorm/attempts/{id}", call -> h.attempt(call, call.path("id")));
        server.route("PUT", "scorm/attempts/{id}", call -> h.update(call, call.path("id"), "data"));
        server.route("PUT", "scorm/attempts/{id}/lastActivity", call -> h.update(call, call.path("id"), "activityId"));
        // The unzipped package of a SCORM course, as the player's page loads it (no session token).
        server.route("GET", "scorm/packages/{courseId}/{file}", call -> h.packageFile(call.path("courseId"), call.path("file")));
        server.route("GET", "scorm/packages/{courseId}/{folder}/{file}", call -> h.packageFile(call.path("courseId"), call.path("folder") + "/" + call.path("file")));
        // Before the media area: other ids answer 404, so its routes serve them.
        server.route("GET", "medias/{id}", call -> h.packageMedia(call, call.path("id"), false));
        server.route("GET", "medias/{id}/content", call -> h.packageMedia(call, call.path("id"), true));
    }

    /** Files are read with the session token in the query, as the media area reads them. */
    private synchronized Object packageMedia(Call call, String id, boolean content) {
        Map<String, Object> media = packages.get(id);
        if (media == null) throw new ApiError(404, "not_found");
        store.sessionUser(content ? call.query("access_token") : call.bearerToken());
        return content ? packageZip : media;
    }

    private synchronized Object packageFile(String courseId, String path) {
        if (!templates.containsKey(courseId) || !packageFiles.containsKey(path)) throw new ApiError(404, "not_found");
        return packageFiles.get(path).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] zip(Map<String, String> files) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, String> file : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(file.getKey()));
                zip.write(file.getValue().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private synchronized Object course(Call call, String courseId, boolean options) {
        store.sessionUser(call.bearerToken());
        Map<String, Object> course = courses.get(courseId);
        if (course == null) throw new ApiError(404, "not_found");
        if (options) return course.get("options");
        Map<String, Object> answer = new LinkedHashMap<>(course);
        answer.remove("options");
        return answer;
    }

    private synchronized Object template(Call call, String courseId) {
        store.sessionUser(call.bearerToken());
        Map<String, Object> template = templates.get(courseId);
        if (template == null) throw new ApiError(404, "not_found");
        return template;
    }

    private synchronized Object attempt(Call call, String id) {
        store.sessionUser(call.bearerToken());
        Map<String, Object> attempt = attempts.get(id);
        if (attempt == null) throw new ApiError(404, "not_found");
        return attempt;
    }

    /**
     * A first commit of an attempt starts its data from the template of the course given with it
     * (body "courseId") or, without one, of the only SCORM course known.
     */
    @SuppressWarnings("unchecked")
    private synchronized Object update(Call call, String id, String field) throws Exception {
        store.sessionUser(call.bearerToken());
        Object value = call.body().get(field);
        if (value == null) throw new ApiError(400, "bad_request");
        Map<String, Object> attempt = attempts.get(id);
        if (attempt == null) {
            Object courseId = call.body().getOrDefault("courseId", templates.keySet().iterator().next());
            Map<String, Object> template = templates.get(courseId);
            if (template == null) throw new ApiError(404, "not_found");
            attempt = new LinkedHashMap<>(template);
            attempt.put("data", new LinkedHashMap<>((Map<String, Object>) template.get("data")));
            attempts.put(id, attempt);
        }
        if (field.equals("data")) ((Map<String, Object>) attempt.get("data")).putAll((Map<String, Object>) value);
        else attempt.put("lastActivityId", value);
        return new LinkedHashMap<>();
    }
}
