// Stand-in for the Pendo SDK's repackaged Retrofit (retrofit2.Retrofit, obfuscated as
// external.sdk.pendo.io.retrofit2.o). The converter and call-adapter factories only pass it along.
package external.sdk.pendo.io.retrofit2;

public final class o {
}
