// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), served only from
// Google's repository and reporting to Google's servers. It records nothing and fails nothing.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
    }

    public void log(String message) {
    }

    public void setUserId(String identifier) {
    }

    public void setCustomKey(String key, String value) {
    }

    public void setCustomKey(String key, boolean value) {
    }

    public void setCustomKey(String key, int value) {
    }

    public void setCustomKey(String key, long value) {
    }

    public void setCustomKey(String key, float value) {
    }

    public void setCustomKey(String key, double value) {
    }

    /**
     * The choice is dropped, so every call does nothing either way. Crashlytics saves this choice
     * so that it holds across later launches of the app.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
