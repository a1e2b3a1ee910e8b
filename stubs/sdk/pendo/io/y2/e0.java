// Stand-in for the Pendo SDK's repackaged OkHttp response body (okhttp3.ResponseBody, obfuscated
// as sdk.pendo.io.y2.e0): bytes with their content type.
package sdk.pendo.io.y2;

import java.io.Closeable;

import javax.annotation.Nullable;

public class e0 implements Closeable {
    private final byte[] bytes;
    @Nullable private final String contentType;
    private boolean closed;

    public e0(byte[] bytes, @Nullable String contentType) {
        this.bytes = bytes;
        this.contentType = contentType;
    }

    /** The whole body. */
    public byte[] a() {
        if (closed) throw new IllegalStateException("closed");
        // Rereadable until close; OkHttp's bytes() instead consumes the body on first read.
        return bytes.clone();
    }

    /** The content type, if known. */
    @Nullable
    public String b() {
        return contentType;
    }

    @Override
    public void close() {
        closed = true;
    }
}
