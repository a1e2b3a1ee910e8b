// Stand-in for the Pendo Android SDK entry point (sdk.pendo.io.Pendo), whose guides and analytics
// need Pendo's servers. It keeps the current session's visitor and account and sends nothing.
package sdk.pendo.io;

import android.content.Context;

import java.util.Map;

import javax.annotation.Nullable;

public final class Pendo {
    @Nullable private static String visitorId;
    @Nullable private static String accountId;

    private Pendo() {
    }

    public static class PendoOptions {
    }

    public interface PendoPhasesCallbackInterface {
    }

    /**
     * Does nothing in this stub. In the Pendo SDK, it initializes the SDK with the app key.
     */
    public static synchronized void setup(Context context, String appKey, @Nullable PendoOptions options,
                                          @Nullable PendoPhasesCallbackInterface callback) {
    }

    /** Starts a session for the visitor, replacing any current one. */
    public static synchronized void startSession(@Nullable String visitorId, @Nullable String accountId,
                                                 @Nullable Map<String, Object> visitorData,
                                                 @Nullable Map<String, Object> accountData) {
        // visitorData and accountData are dropped in this stub. The Pendo SDK sends them with the
        // session.
        Pendo.visitorId = visitorId;
        Pendo.accountId = accountId;
    }

    public static synchronized void endSession() {
        visitorId = null;
        accountId = null;
    }

    @Nullable
    public static synchronized String getVisitorId() {
        return visitorId;
    }

    @Nullable
    public static synchronized String getAccountId() {
        return accountId;
    }
}
