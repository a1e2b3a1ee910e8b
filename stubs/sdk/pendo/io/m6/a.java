// Stand-in for the Pendo SDK's repackaged Retrofit call (retrofit2.Call, obfuscated as
// sdk.pendo.io.m6.a).
package sdk.pendo.io.m6;

public interface a<T> {
    /** enqueue: runs the request and reports to the callback. */
    void a(b<T> callback);

    void cancel();
}
