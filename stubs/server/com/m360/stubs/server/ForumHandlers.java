// Stand-in for the learning platform's HTTP API: the forum endpoints (posts, replies, likes,
// mentions) called by com.m360.mobile.forum.data.api.ForumApi and the likes of ReactionsApi.
package com.m360.stubs.server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Posts and their replies, kept in memory per server. Ids are 24 hex digits whose first 8 are the
 * creation time in seconds, as the app reads a post's date from its id. Likes are stored as the
 * set of likers and answered as ApiLikes for the caller.
 */
final class ForumHandlers {

    private final Store store;
    private final Map<String, Map<String, Object>> posts = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> replies = new LinkedHashMap<>();
    private long counter;

    private ForumHandlers(Store store) {
        this.store = store;
        // Courses shared in the feed: alice's with the whole company, chloe's with the field team.
        Map<String, Object> safety = seedPost("2026-12-10T09:00:00Z", "u-alice", null, "Everyone should take this before the fire drill.");
        likers(safety).add("u-bob");
        seedReply(safety, "2026-12-10T10:15:00Z", "u-bob", "Done, it took me twenty minutes.");
        seedReply(safety, "2026-12-11T08:40:00Z", "u-dan", "Starting it today.");
        Map<String, Object> field = seedPost("2026-12-05T08:00:00Z", "u-chloe", "g-field", "Field team: please finish this before your next site visit.");
        seedReply(field, "2026-12-05T16:30:00Z", "u-chloe", "The next site visit is on Friday.");
    }

    /** A post of the seed sharing the safety course, dated (and its id made) from the given time. */
    private Map<String, Object> seedPost(String date, String author, String group, String self) {
        return addPost(Instant.parse(date), store.user(author), group, self, "course-safety", null, List.of(),
                Map.of("_id", "course-safety", "collection", "courses"), false);
    }

    private void seedReply(Map<String, Object> post, String date, String author, String self) {
        addReply(post, Instant.parse(date), author, self, List.of(), null);
    }

    /** Stores a new post of the user, dated (and its id made) from the given time. */
    private Map<String, Object> addPost(Instant time, Map<String, Object> user, String group, String self, String course,
                                        Object attachment, Object mentions, Map<String, String> target, boolean isPinned) {
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("_id", idAt(time));
        post.put("author", user.get("_id"));
        post.put("company", user.get("companyId"));
        post.put("group", group == null ? null : Map.of("_id", group));
        post.put("self", self);
        post.put("course", course);
        post.put("likers", new LinkedHashSet<String>());
        post.put("replies", new ArrayList<String>());
        post.put("attachment", attachment);
        post.put("mentions", mentions);
        post.put("modifiedAt", time.toString());
        post.put("archivedAt", null);
        post.put("target", target);
        post.put("isPinned", isPinned);
        posts.put((String) post.get("_id"), post);
        return post;
    }

    /** Stores a new reply to the post, dated (and its id made) from the given time. */
    private Map<String, Object> addReply(Map<String, Object> post, Instant time, Object author, String self, Object mentions, Object attachment) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("_id", idAt(time));
        reply.put("author", author);
        reply.put("self", self);
        reply.put("mentions", mentions);
        reply.put("likers", new LinkedHashSet<String>());
        reply.put("attachment", attachment);
        replies.put((String) reply.get("_id"), reply);
        replyIds(post).add((String) reply.get("_id"));
        return reply;
    }

    static ForumHandlers register(StandInServer server, Store store) {
        ForumHandlers forum = new ForumHandlers(store);
        forum.routes(server);
        return forum;
    }

    /** Copies of the posts that share a course (the feed lists them), with their reply count. */
    synchronized List<Map<String, Object>> coursePosts() {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> post : posts.values()) {
            if (post.get("course") == null) continue;
            Map<String, Object> copy = new LinkedHashMap<>(post);
            copy.put("likers", new LinkedHashSet<>(likers(post)));
            copy.put("replyCount", replyIds(post).size());
            found.add(copy);
        }
        return found;
    }

    /** Likes or unlikes a post for this user; answers its likers, or null when there is no such post. */
    synchronized Set<String> like(String postId, String userId, boolean liked) {
        Map<String, Object> post = posts.get(postId);
        if (post == null) return null;
        if (liked) likers(post).add(userId);
        else likers(post).remove(userId);
        return new LinkedHashSet<>(likers(post));
    }

    private void routes(StandInServer server) {
        // The posts written on a target (a course, a group, ...), newest first, and the group the
        // caller would publish in.
        server.route("GET", "posts", call -> {
            Map<String, Object> user = store.sessionUser(call.bearerToken());
            String collection = call.query("collection");
            String target = call.query("target");
            if (collection == null || target == null) throw new ApiError(400, "bad_request");
            List<Object> found = new ArrayList<>();
            synchronized (this) {
                for (Map<String, Object> post : posts.values()) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> postTarget = (Map<String, Object>) post.get("target");
                    if (collection.equals(postTarget.get("collection")) && target.equals(postTarget.get("_id"))) {
                        found.add(0, render(post, user));
                    }
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("posts", found);
            String bestGroup = bestGroup(user);
            answer.put("bestGroup", bestGroup == null ? null : Map.of("_id", bestGroup));
            return answer;
        });

        server.route("GET", "posts/bestGroup", call -> {
            String bestGroup = bestGroup(store.sessionUser(call.bearerToken()));
            if (bestGroup == null) throw new ApiError(404, "not_found");
            return Map.of("_id", bestGroup);
        });

        // Mentionable groups of the caller's company and users who took part in the forum, by name.
        server.route("GET", "posts/mentions/suggestions", call -> {
            Map<String, Object> user = store.sessionUser(call.bearerToken());
            String word = String.valueOf(call.query("word")).toLowerCase(Locale.ROOT);
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> group : store.groupsOfCompany((String) user.get("companyId"))) {
                if (!String.valueOf(group.get("name")).toLowerCase(Locale.ROOT).contains(word)) continue;
                found.add(suggestion(group, membersOf((String) group.get("_id"))));
            }
            for (String id : participants()) {
                Map<String, Object> participant = store.user(id);
                if (participant == null || id.equals(user.get("_id"))) continue;
                if (String.valueOf(participant.get("name")).toLowerCase(Locale.ROOT).contains(word)) found.add(suggestion(participant, null));
            }
            return found;
        });

        // Mentioned users outside the group published in cannot be notified: they are disabled,
        // and when allowed a group of the caller holding all of them is proposed instead.
        server.route("POST", "posts/mentions/betterGroup", call -> {
            Map<String, Object> user = store.sessionUser(call.bearerToken());
            String current = call.bodyString("currentBestGroup");
            boolean update = Boolean.TRUE.equals(call.body().get("updateBestGroup"));
            List<String> mentioned = strings(call.body().get("users"));
            String better = null;
            if (update) {
                for (String groupId : strings(user.get("groups"))) {
                    if (!groupId.equals(current) && allIn(mentioned, groupId) && !allIn(mentioned, current)) {
                        better = groupId;
                        break;
                    }
                }
            }
            String publishedIn = better != null ? better : current;
            List<Object> users = new ArrayList<>();
            for (String id : mentioned) users.add(Map.of("_id", id, "disabled", !allIn(List.of(id), publishedIn)));
            List<Object> groups = new ArrayList<>();
            for (String id : strings(call.body().get("groups"))) groups.add(Map.of("_id", id, "disabled", false));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("betterGroup", better);
            answer.put("groups", groups);
            answer.put("users", users);
            return answer;
        });

        server.route("GET", "posts/{id}", call -> {
            Map<String, Object> user = store.sessionUser(call.bearerToken());
            synchronized (this) {
                return render(found(posts, call.path("id")), user);
            }
        });

        // Body as ApiPostArgs; answers the new post as ApiPost.
        server.route("POST", "posts", call -> {
            Map<String, Object> user = store.sessionUser(call.bearerToken());
            Map<String, Object> body = call.body();
            String self = call.bodyString("self");
            if (self == null || self.isBlank()) throw new ApiError(400, "empty_post");
            if (!(body.get("target") instanceof Map)) throw new ApiError(400, "bad_request");
            Map<?, ?> target = (Map<?, ?>) body.get("target");
            if (target.get("_id") == null || target.get("collection") == null) throw new ApiError(400, "bad_request");
            String group = call.bodyString("group");
            if (group != null && !strings(user.get("groups")).contains(group)) throw new ApiError(403, "forbidden");
            synchronized (this) {
                Map<String, Object> post = addPost(Instant.now(), user, group, self, call.bodyString("course"),
                        attachment(call.bodyString("attachment")), body.getOrDefault("mentions", List.of()),
                        Map.of("_id", String.valueOf(target.get("_id")), "collection", String.valueOf(target.get("collection"))),
                        Boolean.TRUE.equals(body.get("isPinned")));
                return render(post, user);
            }
        });

        // Body {self, attachment, mentions}; answers the new reply as ApiReply.
        server.route("POST", "posts/{id}/replies", call -> {
            Map<String, Object> user = store.sessionUser(call.bearerToken());
            String self = call.bodyString("self");
            if (self == null || self.isBlank()) throw new ApiError(400, "empty_post");
            synchronized (this) {
                Map<String, Object> post = found(posts, call.path("id"));
                Map<String, Object> reply = addReply(post, Instant.now(), user.get("_id"), self,
                        call.body().getOrDefault("mentions", List.of()), attachment(call.bodyString("attachment")));
                return renderReply(reply, user);
            }
        });

        for (String collection : List.of("posts", "replies")) {
            server.route("POST", collection + "/{id}/like", call -> like(call, collection, true));
            server.route("DELETE", collection + "/{id}/like", call -> like(call, collection, false));
        }
    }

    private Object like(Call call, String collection, boolean liked) {
        Map<String, Object> user = store.sessionUser(call.bearerToken());
        synchronized (this) {
            Map<String, Object> record = found(collection.equals("posts") ? posts : replies, call.path("id"));
            if (liked) likers(record).add((String) user.get("_id"));
            else likers(record).remove(user.get("_id"));
            return likes(record, user);
        }
    }

    private String idAt(Instant time) {
        counter++;
        return String.format("%08x%016x", time.getEpochSecond(), counter);
    }

    private Map<String, Object> render(Map<String, Object> post, Map<String, Object> user) {
        Map<String, Object> answer = new LinkedHashMap<>(post);
        answer.remove("likers");
        answer.put("likes", likes(post, user));
        List<Object> rendered = new ArrayList<>();
        for (String id : replyIds(post)) rendered.add(renderReply(replies.get(id), user));
        answer.put("replies", rendered);
        return answer;
    }

    private Map<String, Object> renderReply(Map<String, Object> reply, Map<String, Object> user) {
        Map<String, Object> answer = new LinkedHashMap<>(reply);
        answer.remove("likers");
        answer.put("likes", likes(reply, user));
        return answer;
    }

    private static Map<String, Object> likes(Map<String, Object> record, Map<String, Object> user) {
        Set<String> likers = likers(record);
        return Map.of("reactorCount", likers.size(), "status", likers.contains(user.get("_id")), "likers", new ArrayList<>(likers));
    }

    @SuppressWarnings("unchecked")
    private static Set<String> likers(Map<String, Object> record) {
        return (Set<String>) record.get("likers");
    }

    @SuppressWarnings("unchecked")
    private static List<String> replyIds(Map<String, Object> post) {
        return (List<String>) post.get("replies");
    }

    private static Map<String, Object> attachment(String mediaId) {
        return mediaId == null ? null : Map.of("_id", mediaId);
    }

    private static Map<String, Object> suggestion(Map<String, Object> record, List<String> members) {
        Map<String, Object> suggestion = new LinkedHashMap<>();
        suggestion.put("_id", record.get("_id"));
        suggestion.put("name", record.get("name"));
        suggestion.put("users", members);
        suggestion.put("selectable", true);
        return suggestion;
    }

    private String bestGroup(Map<String, Object> user) {
        List<String> groups = strings(user.get("groups"));
        return groups.isEmpty() ? null : groups.get(0);
    }

    /** Members among the forum's participants (the store lists no users by group). */
    private List<String> membersOf(String groupId) {
        List<String> members = new ArrayList<>();
        for (String id : participants()) {
            Map<String, Object> user = store.user(id);
            if (user != null && strings(user.get("groups")).contains(groupId)) members.add(id);
        }
        return members;
    }

    private synchronized Set<String> participants() {
        Set<String> ids = new LinkedHashSet<>();
        for (Map<String, Object> post : posts.values()) ids.add((String) post.get("author"));
        for (Map<String, Object> reply : replies.values()) ids.add((String) reply.get("author"));
        return ids;
    }

    private boolean allIn(List<String> userIds, String groupId) {
        if (groupId == null) return userIds.isEmpty();
        for (String id : userIds) {
            Map<String, Object> user = store.user(id);
            if (user == null || !strings(user.get("groups")).contains(groupId)) return false;
        }
        return true;
    }

    private static List<String> strings(Object value) {
        List<String> strings = new ArrayList<>();
        if (value instanceof List) for (Object item : (List<?>) value) strings.add(String.valueOf(item));
        return strings;
    }

    private static Map<String, Object> found(Map<String, Map<String, Object>> records, String id) {
        Map<String, Object> record = records.get(id);
        if (record == null) throw new ApiError(404, "not_found");
        return record;
    }
}
