// Stand-in for the learning platform's HTTP API: media uploads, media records and files, sheet
// PDFs, pictures (thumbnails, portraits, banners, course images); and the course with a media, a
// sheet, a video pitch and a linker question.
package com.m360.stubs.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the medias sent as answer attachments or profile pictures (multipart form: name, language,
 * file) and serves the files of every media, the users' pictures and the PDF of every sheet.
 * Pictures not uploaded are plain PNGs of one colour per kind, drawn here: a user's portrait and
 * banner, a group's logo, a course's image, any other thumbnail (trainings, certificates, medias)
 * and the file of an image media.
 */
final class MediaHandlers {

    static final int PORTRAIT = 0xFFFF9D65;
    static final int BANNER = 0xFF96B6FA;
    static final int GROUP_LOGO = 0xFF86D1B2;
    static final int COURSE_IMAGE = 0xFF00A0FF;
    static final int THUMBNAIL = 0xFF8E51E7;
    static final int IMAGE_CONTENT = 0xFF36B37E;

    /** Records merged into the course area's seed: one course and its elements. */
    static final String COURSE_SEED = """
        {
          "courses": [
            {
              "_id": "course-evacuation", "company": "c-northwind", "author": "u-alice",
              "name": "Evacuation", "description": "The plan, the assembly point and your own pitch.",
              "lang": "en", "defaultLang": "en", "translations": ["en"], "canBeOffline": false,
              "stats": {"success": 80.0, "views": 5, "medianTime": 300000},
              "elements": [
                {"_id": "media-evacuation-plan", "type": "medias", "name": "Evacuation plan"},
                {"_id": "sheet-assembly", "type": "sheets", "name": "Assembly point"},
                {"_id": "q-linker-exits", "type": "questions", "name": "Exits and signs"},
                {"_id": "q-assembly-pitch", "type": "questions", "name": "Your pitch"}
              ],
              "options": {"showCorrection": "Never", "showForum": "Never", "minScore": 0.0, "maxTime": 3600000}
            }
          ],
          "elements": [
            {"_id": "media-evacuation-plan", "collection": "medias", "type": "image", "name": "Evacuation plan",
             "company": "c-northwind", "extension": "png", "isDownloadable": true},
            {"_id": "media-safety-manual", "collection": "medias", "type": "pdf", "name": "Safety manual",
             "company": "c-northwind", "extension": "pdf", "isDownloadable": true},
            {"_id": "media-drill-video", "collection": "medias", "type": "video", "name": "Fire drill video",
             "company": "c-northwind", "extension": "mp4", "isDownloadable": true},
            {"_id": "sheet-assembly", "collection": "sheets", "title": "Assembly point",
             "body": "<p>Meet in the car park, by the gate.</p>", "downloadable": true, "createdForCourse": "course-evacuation"},
            {"_id": "q-linker-exits", "collection": "questions", "questionType": "LINKER",
             "question": "Match each sign with its meaning.", "linkerLeft": ["Green running man", "Red flame"],
             "linkerRight": ["Fire equipment", "Emergency exit"]},
            {"_id": "q-assembly-pitch", "collection": "questions", "questionType": "VIDEO_PITCH",
             "question": "In one minute, explain the way to the assembly point."}
          ],
          "corrections": [
            {"question": "q-linker-exits", "text": "Green shows the way out, red the equipment.", "linker": [1, 0]}
          ]
        }
        """;

    private final Store store;
    /** Uploaded medias by id, as ApiMedia. */
    private final Map<String, Map<String, Object>> medias = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    private MediaHandlers(Store store) {
        this.store = store;
    }

    static void register(StandInServer server, Store store) {
        MediaHandlers h = new MediaHandlers(store);
        server.route("POST", "medias/upload", h::upload);
        server.route("GET", "medias/{id}", call -> h.media(call, call.path("id")));
        server.route("GET", "medias/{id}/content", call -> h.content(call, call.path("id")));
        server.route("GET", "medias/{id}/thumbnail", call -> h.thumbnail(call, call.path("id")));
        // Course images are read without the session token.
        server.route("GET", "medias/courses/{id}/image", call -> picture(COURSE_IMAGE));
        server.route("GET", "sheets/{id}/pdf", call -> h.sheetPdf(call, call.path("id")));
    }

    private synchronized Object upload(Call call) throws Exception {
        Map<String, Object> user = store.sessionUser(call.bearerToken());
        String contentType = call.header("Content-Type");
        int boundaryAt = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (boundaryAt < 0) throw new ApiError(400, "bad_request");
        Map<String, byte[]> parts = parts(call.rawBody(), contentType.substring(boundaryAt + "boundary=".length()).replace("\"", ""));
        byte[] file = parts.get("file");
        if (file == null || file.length == 0) throw new ApiError(400, "bad_request");
        String id = "media-upload-" + (medias.size() + 1);
        Map<String, Object> media = new LinkedHashMap<>();
        media.put("_id", id);
        media.put("name", text(parts.get("name")));
        media.put("type", "video");
        media.put("company", user.get("companyId"));
        media.put("language", text(parts.get("language")));
        media.put("isDownloadable", true);
        medias.put(id, media);
        files.put(id, file);
        return media;
    }

    private synchronized Object media(Call call, String id) {
        store.sessionUser(call.bearerToken());
        Map<String, Object> media = medias.get(id);
        if (media == null) throw new ApiError(404, "not_found");
        return media;
    }

    /** Files are read with the session token in the query, as images and players send it. */
    private synchronized Object content(Call call, String id) {
        store.sessionUser(call.query("access_token"));
        byte[] file = files.get(id);
        return file != null ? file : ("Content of " + id).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The thumbnail under a user's id is their portrait, under "<user id>-banner" their banner: the
     * file of the uploaded media set on the user with PUT users/me, else a plain one.
     */
    private synchronized Object thumbnail(Call call, String id) {
        store.sessionUser(call.query("access_token"));
        boolean banner = id.endsWith("-banner");
        Map<String, Object> user = store.user(banner ? id.substring(0, id.length() - "-banner".length()) : id);
        if (user != null) {
            Object mediaId = user.get(banner ? "banner" : "picture");
            byte[] file = mediaId == null ? null : files.get(mediaId);
            return file != null ? file : picture(banner ? BANNER : PORTRAIT);
        }
        if (store.group(id) != null) return picture(GROUP_LOGO);
        return picture(THUMBNAIL);
    }

    /** A small PNG of one colour. */
    static byte[] picture(int argb) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, argb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    private Object sheetPdf(Call call, String id) {
        store.sessionUser(call.bearerToken());
        if (call.query("course") == null) throw new ApiError(400, "bad_request");
        return ("%PDF-1.4\n% Sheet " + id + "\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The parts of a multipart form by name. */
    private static Map<String, byte[]> parts(byte[] body, String boundary) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) continue;
            String headers = part.substring(0, headersEnd);
            // name=x or name="x", not the filename= parameter.
            java.util.regex.Matcher nameMatch = java.util.regex.Pattern.compile("(?<![a-z])name=\"?([^\";\r\n]+)").matcher(headers);
            String name = nameMatch.find() ? nameMatch.group(1) : headers.contains("filename=") ? "file" : null;
            if (name == null) continue;
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static String text(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
