// Stand-in for the learning platform's HTTP API: the feed (com.m360.mobile.feed.data.api.FeedApi),
// users by ids (UserApi) and groups (GroupApi).
package com.m360.stubs.server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Feed items kept in memory per server: a course shared by its author in a group or, without a
 * group, to the whole company. The forum's posts that share a course are items too (their replies
 * are the comments). A caller sees the items of the company and of their own groups, newest first;
 * likes are the set of likers, answered as {count, liked} for the caller.
 */
final class FeedHandlers {

    private final Store store;
    private final ForumHandlers forum;
    private final CourseHandlers courses;
    private final List<Map<String, Object>> items = new ArrayList<>();
    /** Welcome messages (HTML) of the seed groups, shown on their pages. */
    private final Map<String, String> welcomeMessages = Map.of("g-sales", "<p>Welcome to the sales team!</p>");

    private FeedHandlers(Store store, ForumHandlers forum, CourseHandlers courses) {
        this.store = store;
        this.forum = forum;
        this.courses = courses;
        // Alice's and Chloe's shares of the safety course are forum posts (ForumHandlers), with their replies.
        item("fi-sales", "co-sales-101", "Sales 101", "u-bob", "g-sales", "2026-12-08T14:30:00Z", Set.of(), 0);
    }

    static void register(StandInServer server, Store store, ForumHandlers forum, CourseHandlers courses) {
        new FeedHandlers(store, forum, courses).routes(server);
    }

    private void item(String id, String courseId, String courseName, String author, String group, String date,
                      Set<String> likers, int commentCount) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("_id", id);
        item.put("course", Map.of("_id", courseId, "name", courseName));
        item.put("author", author);
        item.put("group", group);
        item.put("publishedAt", date);
        item.put("likers", new LinkedHashSet<>(likers));
        item.put("commentCount", commentCount);
        items.add(item);
    }

    private void routes(StandInServer server) {
        // The main feed, or the items of one group (group=) or of one author (user=).
        server.route("GET", "feed", call -> {
            Map<String, Object> user = store.sessionUser(call.bearerToken());
            String group = call.query("group");
            String author = call.query("user");
            List<Map<String, Object>> all = new ArrayList<>();
            synchronized (this) {
                all.addAll(items);
            }
            for (Map<String, Object> post : forum.coursePosts()) all.add(postItem(post));
            all.sort(Comparator.comparing((Map<String, Object> item) -> Instant.parse((String) item.get("publishedAt"))).reversed());
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> item : all) {
                if (!visible(item, user)) continue;
                if (group != null && !group.equals(item.get("group"))) continue;
                if (author != null && !author.equals(item.get("author"))) continue;
                found.add(render(item, user));
            }
            return Map.of("items", found);
        });
        server.route("POST", "feed/{id}/like", call -> like(call, true));
        server.route("DELETE", "feed/{id}/like", call -> like(call, false));

        // Users of the caller's company among the ids asked for; unknown ids are left out.
        server.route("POST", "users/byIds", call -> {
            Map<String, Object> caller = store.sessionUser(call.bearerToken());
            List<Object> found = new ArrayList<>();
            for (Object id : (List<?>) call.body().get("userIds")) {
                Map<String, Object> user = store.user(String.valueOf(id));
                if (user != null && caller.get("companyId").equals(user.get("companyId"))) found.add(publicUser(user));
            }
            return found;
        });

        server.route("GET", "groups/{id}", call -> {
            Map<String, Object> caller = store.sessionUser(call.bearerToken());
            Map<String, Object> group = store.group(call.path("id"));
            if (group == null || !caller.get("companyId").equals(group.get("companyId"))) throw new ApiError(404, "not_found");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("_id", group.get("_id"));
            answer.put("name", group.get("name"));
            answer.put("companyId", group.get("companyId"));
            answer.put("message", welcomeMessages.get(group.get("_id")));
            // Its learners and admins: the company's users holding the group among theirs.
            List<Object> learners = new ArrayList<>();
            List<Object> admins = new ArrayList<>();
            for (Map<String, Object> user : store.usersOfCompany((String) group.get("companyId"))) {
                if (((List<?>) user.get("groups")).contains(group.get("_id"))) learners.add(user.get("_id"));
                if (((List<?>) user.get("administratedGroups")).contains(group.get("_id"))) admins.add(user.get("_id"));
            }
            answer.put("users", learners);
            answer.put("adminsInGroup", admins);
            answer.put("allAdmins", admins);
            return answer;
        });
    }

    private Object like(Call call, boolean liked) {
        Map<String, Object> user = store.sessionUser(call.bearerToken());
        synchronized (this) {
            for (Map<String, Object> item : items) {
                if (item.get("_id").equals(call.path("id")) && visible(item, user)) {
                    if (liked) likers(item).add((String) user.get("_id"));
                    else likers(item).remove(user.get("_id"));
                    return likes(item, user);
                }
            }
        }
        // A post's item: its likes are the post's.
        for (Map<String, Object> post : forum.coursePosts()) {
            if (post.get("_id").equals(call.path("id")) && visible(postItem(post), user)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("likers", forum.like(call.path("id"), (String) user.get("_id"), liked));
                return likes(item, user);
            }
        }
        throw new ApiError(404, "not_found");
    }

    /** A post sharing a course, as a feed item: its author, group, date, likers and reply count. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> postItem(Map<String, Object> post) {
        String courseId = (String) post.get("course");
        Map<String, Object> group = (Map<String, Object>) post.get("group");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("_id", post.get("_id"));
        item.put("course", Map.of("_id", courseId, "name", String.valueOf(courses.courseName(courseId))));
        item.put("author", post.get("author"));
        item.put("group", group == null ? null : group.get("_id"));
        item.put("publishedAt", post.get("modifiedAt"));
        item.put("likers", post.get("likers"));
        item.put("commentCount", post.get("replyCount"));
        return item;
    }

    private boolean visible(Map<String, Object> item, Map<String, Object> user) {
        Map<String, Object> author = store.user((String) item.get("author"));
        if (author == null || !author.get("companyId").equals(user.get("companyId"))) return false;
        Object group = item.get("group");
        return group == null || ((List<?>) user.get("groups")).contains(group);
    }

    private Map<String, Object> render(Map<String, Object> item, Map<String, Object> user) {
        Map<String, Object> answer = new LinkedHashMap<>(item);
        answer.remove("likers");
        answer.put("likes", likes(item, user));
        return answer;
    }

    private static Map<String, Object> likes(Map<String, Object> item, Map<String, Object> user) {
        return Map.of("count", likers(item).size(), "liked", likers(item).contains(user.get("_id")));
    }

    @SuppressWarnings("unchecked")
    private static Set<String> likers(Map<String, Object> item) {
        return (Set<String>) item.get("likers");
    }

    private static Map<String, Object> publicUser(Map<String, Object> user) {
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String field : List.of("_id", "name", "mail", "job", "firstName", "lastName", "phone", "linkedInLink",
                "twitterLink", "biography", "organisationName")) {
            if (user.get(field) != null) answer.put(field, user.get(field));
        }
        return answer;
    }
}
