// Stand-in for the Batch push SDK (com.batch.android:batch-sdk), which is not served from Maven
// Central and talks to Batch's servers and Firebase Cloud Messaging. It keeps the configuration
// and the user's identifier and sends nothing.
package com.batch.android;

import androidx.annotation.Nullable;

import java.util.UUID;

public final class Batch {
    @Nullable private static Config config;

    private Batch() {
    }

    public static synchronized void setConfig(Config config) {
        Batch.config = config;
    }

    @Nullable
    public static synchronized Config getConfig() {
        return config;
    }

    public static final class User {
        private static final String INSTALLATION_ID = UUID.randomUUID().toString();
        @Nullable private static String identifier;

        private User() {
        }

        /** Stable for the life of the process. */
        public static String getInstallationID() {
            return INSTALLATION_ID;
        }

        @Nullable
        public static synchronized String getIdentifier() {
            return identifier;
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }

        static synchronized void setIdentifier(@Nullable String identifier) {
            User.identifier = identifier;
        }
    }

    public static final class Push {
        private Push() {
        }

        /**
         * The resource id is ignored. The Batch SDK uses it as the small icon of the notifications
         * it displays, and this stub displays none.
         */
        public static void setSmallIconResourceId(int resourceId) {
        }

        public static void setNotificationsColor(int color) {
        }
    }
}
