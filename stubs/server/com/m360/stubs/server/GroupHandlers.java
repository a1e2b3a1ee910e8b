// Stand-in for the learning platform's HTTP API: the group endpoint (GroupApi.getGroup), which the
// group deep links load before opening the group.
package com.m360.stubs.server;

import java.util.List;

final class GroupHandlers {

    private GroupHandlers() {
    }

    static void register(StandInServer server, Store store) {
        // The group as ApiGroup, for its members only.
        server.route("GET", "groups/{groupId}", call -> {
            Object groups = store.sessionUser(call.bearerToken()).get("groups");
            if (!(groups instanceof List) || !((List<?>) groups).contains(call.path("groupId"))) throw new ApiError(403, "forbidden");
            return store.group(call.path("groupId"));
        });
    }
}
