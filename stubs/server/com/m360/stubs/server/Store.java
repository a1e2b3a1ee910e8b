// Stand-in for the learning platform's HTTP API: the in-memory data of the stand-in server.
package com.m360.stubs.server;

import org.mindrot.jbcrypt.BCrypt;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Companies, groups and users as JSON records (the shapes of README-api.md), seeded from a data
 * file, plus the session and password reset tokens handed out. Passwords are kept as the app checks
 * them offline: hashVersion 1 is bcrypt over the PBKDF2 hex of the password salted with the mail,
 * any other version bcrypt over the password.
 */
final class Store {

    private static final String PWD_SALT_SUFFIX = "Northwind";
    private static final int PBKDF2_ITERATIONS = 1400;
    private static final int PBKDF2_KEY_LENGTH_IN_BITS = 256;

    private final Map<String, Map<String, Object>> companies = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();

    @SuppressWarnings("unchecked")
    static Store load(Path seed) throws IOException {
        Map<String, Object> data = (Map<String, Object>) Json.parse(Files.readString(seed));
        Store store = new Store();
        store.index((List<Object>) data.get("companies"), store.companies);
        store.index((List<Object>) data.get("groups"), store.groups);
        store.index((List<Object>) data.get("users"), store.users);
        return store;
    }

    @SuppressWarnings("unchecked")
    private void index(List<Object> records, Map<String, Map<String, Object>> into) {
        if (records == null) return;
        for (Object record : records) {
            Map<String, Object> map = (Map<String, Object>) record;
            into.put((String) map.get("_id"), map);
        }
    }

    synchronized Map<String, Object> company(String id) {
        return companies.get(id);
    }

    synchronized Map<String, Object> group(String id) {
        return groups.get(id);
    }

    synchronized Map<String, Object> user(String id) {
        return users.get(id);
    }

    /** The user whose mail or username is this login, ignoring case; null when none. */
    synchronized Map<String, Object> userByLogin(String login) {
        if (login == null) return null;
        for (Map<String, Object> user : users.values()) {
            if (login.equalsIgnoreCase((String) user.get("mail")) || login.equalsIgnoreCase((String) user.get("username"))) {
                return user;
            }
        }
        return null;
    }

    synchronized List<Map<String, Object>> groupsOfCompany(String companyId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> group : groups.values()) {
            if (companyId.equals(group.get("companyId"))) found.add(group);
        }
        return found;
    }

    // search: the people a search can find.
    synchronized List<Map<String, Object>> usersOfCompany(String companyId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> user : users.values()) {
            if (companyId.equals(user.get("companyId"))) found.add(user);
        }
        return found;
    }

    synchronized void addUser(Map<String, Object> user) {
        users.put((String) user.get("_id"), user);
    }

    synchronized String openSession(Map<String, Object> user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, (String) user.get("_id"));
        return token;
    }

    /** The user of a session token; an unknown or missing token answers 401. */
    synchronized Map<String, Object> sessionUser(String token) {
        String userId = token == null ? null : sessions.get(token);
        if (userId == null) throw new ApiError(401, "unauthorized");
        return users.get(userId);
    }

    synchronized String openReset(Map<String, Object> user) {
        String token = UUID.randomUUID().toString();
        resetTokens.put(token, (String) user.get("_id"));
        return token;
    }

    /** The user of a password reset token, or null. */
    synchronized Map<String, Object> resetUser(String token) {
        String userId = token == null ? null : resetTokens.get(token);
        return userId == null ? null : users.get(userId);
    }

    synchronized void closeReset(String token) {
        resetTokens.remove(token);
    }

    static boolean checkPassword(String password, Map<String, Object> user) {
        String hash = (String) user.get("bcrypt");
        if (password == null || hash == null || hash.isEmpty()) return false;
        if (hash.startsWith("$2b")) hash = "$2a" + hash.substring(3);
        String secret = hashVersion(user) == 1 ? pbkdf2(password, (String) user.get("mail")) : password;
        return BCrypt.checkpw(secret, hash);
    }

    /** New passwords are kept as plain bcrypt (hashVersion 2). */
    static void setPassword(Map<String, Object> user, String password) {
        user.put("bcrypt", BCrypt.hashpw(password, BCrypt.gensalt(10)));
        user.put("hashVersion", 2L);
    }

    private static int hashVersion(Map<String, Object> user) {
        Object version = user.get("hashVersion");
        return version instanceof Number ? ((Number) version).intValue() : 2;
    }

    private static String pbkdf2(String password, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(),
                    (salt + PWD_SALT_SUFFIX).getBytes(StandardCharsets.UTF_8), PBKDF2_ITERATIONS, PBKDF2_KEY_LENGTH_IN_BITS);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512").generateSecret(spec).getEncoded();
            StringBuilder hex = new StringBuilder();
            for (byte b : key) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
