// Stand-in for the learning platform's HTTP API: the company endpoint (CompanyApi.getCompany).
package com.m360.stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class CompanyHandlers {

    private CompanyHandlers() {
    }

    static void register(StandInServer server, Store store) {
        // The company as ApiCompany; its sign-up token stays on the server.
        server.route("GET", "companies/{companyId}", call -> {
            store.sessionUser(call.bearerToken());
            Map<String, Object> company = store.company(call.path("companyId"));
            if (company == null) throw new ApiError(404, "not_found");
            Map<String, Object> answer = new LinkedHashMap<>(company);
            answer.remove("signToken");
            return answer;
        });
    }
}
