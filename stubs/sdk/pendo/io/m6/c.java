// Stand-in for the Pendo SDK's repackaged Retrofit HttpException (retrofit2.HttpException,
// obfuscated as sdk.pendo.io.m6.c): a non-2xx response as an exception.
package sdk.pendo.io.m6;

import external.sdk.pendo.io.retrofit2.n;

public class c extends RuntimeException {
    private final int code;

    public c(n<?> response) {
        // Unlike Retrofit's HttpException, this message leaves out the response's status message.
        super("HTTP " + response.b());
        this.code = response.b();
    }

    public int a() {
        return code;
    }
}
