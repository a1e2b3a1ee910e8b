// Stand-in for the Pendo SDK's repackaged OkHttp request body (okhttp3.RequestBody, obfuscated as
// sdk.pendo.io.y2.c0): bytes with their content type.
package sdk.pendo.io.y2;

import javax.annotation.Nullable;

public class c0 {
    private final byte[] bytes;
    @Nullable private final String contentType;

    public c0(byte[] bytes, @Nullable String contentType) {
        this.bytes = bytes;
        this.contentType = contentType;
    }

    public byte[] a() {
        return bytes.clone();
    }

    @Nullable
    public String b() {
        return contentType;
    }
}
