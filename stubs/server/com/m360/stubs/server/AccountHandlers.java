// Stand-in for the learning platform's HTTP API: the account endpoints (login, SSO, passwords,
// account creation, the logged-in user) called by com.m360.mobile.account.data.api.AccountApi.
package com.m360.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

final class AccountHandlers {

    /** The fields of a user sent to shared devices for offline logins (ApiOfflineAccountUser). */
    private static final List<String> OFFLINE_FIELDS = List.of("_id", "mail", "name", "companyId", "groups",
            "administratedGroups", "bcrypt", "hashVersion", "defaultPassword", "fromSso", "username", "noEmail", "lcaGroupId");

    /** The fields a user changes on their profile (UserApi.ApiUserUpdateBody); picture and banner are media ids. */
    private static final List<String> PROFILE_FIELDS = List.of("firstName", "lastName", "biography", "organisationName",
            "job", "phone", "linkedInLink", "twitterLink", "picture", "banner");

    private static final int MINIMUM_LENGTH = 3;
    private static final int RESTRICTED_MINIMUM_LENGTH = 8;

    private AccountHandlers() {
    }

    static void register(StandInServer server, Store store) {
        // An unknown login answers like a wrong password, so logins can't be probed.
        server.route("POST", "auth/login", call -> {
            Map<String, Object> user = store.userByLogin(call.bodyString("email"));
            if (user == null || !Store.checkPassword(call.bodyString("password"), user)) {
                throw new ApiError(400, "wrong_password");
            }
            return Map.of("token", store.openSession(user));
        });

        // The SSOs of the login's groups; none for an unknown login.
        server.route("GET", "auth/sso/{email}", call -> {
            Map<String, Object> user = store.userByLogin(call.path("email"));
            List<Object> ssos = new ArrayList<>();
            if (user == null) return ssos;
            Map<String, Object> company = store.company((String) user.get("companyId"));
            if (company != null && Boolean.TRUE.equals(company.get("resigned"))) throw new ApiError(400, "resigned_company");
            for (Object groupId : (List<?>) user.get("groups")) {
                Map<String, Object> sso = sso(store.group((String) groupId));
                if (sso != null) ssos.add(sso);
            }
            return ssos;
        });

        server.route("GET", "auth/sso/group/{groupId}", call -> {
            Map<String, Object> sso = sso(store.group(call.path("groupId")));
            return sso == null ? List.of() : List.of(sso);
        });

        // The platform mails a reset link; here its token is printed. Unknown mails get the same answer.
        server.route("GET", "users/resetpw", call -> {
            Map<String, Object> user = store.userByLogin(call.query("mail"));
            if (user != null) System.out.println("Password reset token for " + user.get("mail") + ": " + store.openReset(user));
            return Map.of();
        });

        server.route("POST", "users/changepw", call -> {
            Map<String, Object> user = store.sessionUser(call.bearerToken());
            if (!Store.checkPassword(call.bodyString("currentPassword"), user)) throw new ApiError(400, "wrong_password");
            changePassword(store, user, call.bodyString("newPassword"));
            return Map.of();
        });

        // The reset token comes as a Bearer header or a "token" cookie; the new session token goes back as a cookie.
        server.route("POST", "users/changeForgottenPw", call -> {
            String resetToken = call.bearerToken() != null ? call.bearerToken() : call.cookie("token");
            Map<String, Object> user = store.resetUser(resetToken);
            if (user == null) throw new ApiError(400, "invalid_token");
            changePassword(store, user, call.bodyString("newPassword"));
            store.closeReset(resetToken);
            call.addResponseHeader("Set-Cookie", "token=" + store.openSession(user) + "; Path=/; HttpOnly");
            return Map.of();
        });

        // A sign-up link carries its company's sign token. A company that forces SSO gets its SSO url.
        server.route("POST", "users/create", call -> {
            Map<String, Object> company = store.company(call.query("company"));
            if (company == null || call.query("signToken") == null || !call.query("signToken").equals(company.get("signToken"))) {
                throw new ApiError(400, "invalid_token");
            }
            String mail = call.query("mail");
            if (mail == null || mail.isBlank()) throw new ApiError(400, "bad_request");
            if (store.userByLogin(mail) != null) throw new ApiError(400, "mail_already_used");
            if (Boolean.TRUE.equals(company.get("forceSSO"))) {
                for (Map<String, Object> group : store.groupsOfCompany((String) company.get("_id"))) {
                    Map<String, Object> sso = sso(group);
                    if (sso != null) return Map.of("ssoUrl", sso.get("identityProviderUrl"));
                }
            }
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("_id", "u-" + UUID.randomUUID());
            user.put("mail", mail);
            user.put("name", (Objects.toString(call.bodyString("firstName"), "") + " " + Objects.toString(call.bodyString("lastName"), "")).trim());
            user.put("companyId", company.get("_id"));
            user.put("groups", new ArrayList<>());
            user.put("administratedGroups", new ArrayList<>());
            user.put("lang", call.query("lang"));
            user.put("toDeactivateAt", call.query("toDeactivateAt"));
            checkNewPassword(company, user, call.bodyString("password"));
            Store.setPassword(user, call.bodyString("password"));
            store.addUser(user);
            return Map.of("token", store.openSession(user));
        });

        server.route("GET", "users/me", call -> me(store, store.sessionUser(call.bearerToken())));

        // The fields sent are kept, an emptied one is removed; new names make the display name again.
        server.route("PUT", "users/me", call -> {
            Map<String, Object> user = store.sessionUser(call.bearerToken());
            Map<String, Object> body = call.body();
            for (String field : PROFILE_FIELDS) {
                if ("".equals(body.get(field))) user.remove(field);
                else if (body.containsKey(field)) user.put(field, body.get(field));
            }
            if (body.containsKey("firstName") || body.containsKey("lastName")) {
                user.put("name", (Objects.toString(user.get("firstName"), "") + " " + Objects.toString(user.get("lastName"), "")).trim());
            }
            return me(store, user);
        });

        // Only users of the caller's company are told.
        server.route("POST", "offline/shared/usersInfo", call -> {
            Map<String, Object> caller = store.sessionUser(call.bearerToken());
            List<Object> found = new ArrayList<>();
            for (Object id : (List<?>) call.body().getOrDefault("userIds", List.of())) {
                Map<String, Object> user = store.user(String.valueOf(id));
                if (user == null || !user.get("companyId").equals(caller.get("companyId"))) continue;
                Map<String, Object> offline = new LinkedHashMap<>();
                for (String field : OFFLINE_FIELDS) offline.put(field, user.get(field));
                found.add(offline);
            }
            return found;
        });

        // The app agrees to the privacy policy and the terms of use in this one call.
        server.route("POST", "users/agreeToPrivacyPolicy", call -> {
            Map<String, Object> user = store.sessionUser(call.bearerToken());
            user.put("privacyPolicyAgreed", true);
            user.put("termsOfUseAgreed", true);
            return Map.of();
        });

        server.route("POST", "users/agreeToModerationCharter", call -> {
            store.sessionUser(call.bearerToken()).put("moderationCharterAgreed", true);
            return Map.of();
        });

        // A mail's link goes through here first (the app opens its ?path= itself): the click is only acknowledged.
        server.route("GET", "mails/trackClick", call -> Map.of());
    }

    /** The user with the legal documents and password rule of their company (ApiMe). */
    private static Map<String, Object> me(Store store, Map<String, Object> user) {
        Map<String, Object> me = new LinkedHashMap<>(user);
        Map<String, Object> company = store.company((String) user.get("companyId"));
        if (company != null) {
            for (String field : List.of("privacyPolicyUrl", "termsOfUseUrl", "moderationCharterUrl", "passwordRestriction")) {
                me.put(field, company.get(field));
            }
        }
        return me;
    }

    /** A group's SSO setting as ApiSso, or null when it has none. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> sso(Map<String, Object> group) {
        if (group == null || !(group.get("sso") instanceof Map)) return null;
        Map<String, Object> setting = (Map<String, Object>) group.get("sso");
        Map<String, Object> sso = new LinkedHashMap<>();
        sso.put("groupId", group.get("_id"));
        sso.put("groupName", group.get("name"));
        sso.put("identityProviderUrl", setting.get("identityProviderUrl"));
        sso.put("mixed", Boolean.TRUE.equals(setting.get("mixed")));
        sso.put("customTexts", setting.get("customTexts"));
        return sso;
    }

    private static void changePassword(Store store, Map<String, Object> user, String newPassword) {
        checkNewPassword(store.company((String) user.get("companyId")), user, newPassword);
        if (Store.checkPassword(newPassword, user)) throw new ApiError(400, "reused_password");
        Store.setPassword(user, newPassword);
        user.put("defaultPassword", false);
    }

    /** Companies with a password restriction ask for longer passwords. */
    private static void checkNewPassword(Map<String, Object> company, Map<String, Object> user, String password) {
        boolean restricted = company != null && Boolean.TRUE.equals(company.get("passwordRestriction"));
        if (password == null || password.length() < (restricted ? RESTRICTED_MINIMUM_LENGTH : MINIMUM_LENGTH)) {
            throw new ApiError(400, "invalid_password");
        }
    }
}
