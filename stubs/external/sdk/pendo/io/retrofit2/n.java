// Stand-in for the Pendo SDK's repackaged Retrofit response (retrofit2.Response, obfuscated as
// external.sdk.pendo.io.retrofit2.n): an HTTP status code with its body.
package external.sdk.pendo.io.retrofit2;

import javax.annotation.Nullable;

public final class n<T> {
    private final int code;
    @Nullable private final T body;

    public n(int code, @Nullable T body) {
        this.code = code;
        this.body = body;
    }

    /** The status code. */
    public int b() {
        return code;
    }

    /** isSuccessful: a 2xx status code. */
    public boolean d() {
        return code >= 200 && code < 300;
    }

    /** The body; null for an unsuccessful response. */
    @Nullable
    public T a() {
        return body;
    }
}
