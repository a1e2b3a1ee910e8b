// Stand-in for the Pendo SDK's repackaged Retrofit callback (retrofit2.Callback, obfuscated as
// sdk.pendo.io.m6.b).
package sdk.pendo.io.m6;

import external.sdk.pendo.io.retrofit2.n;

public interface b<T> {
    /** onResponse. */
    void a(a<T> call, n<T> response);

    /** onFailure. */
    void a(a<T> call, Throwable t);
}
