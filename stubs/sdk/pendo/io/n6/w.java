// Stand-in for the Pendo SDK's repackaged Retrofit @Streaming annotation (retrofit2.http.Streaming,
// obfuscated as sdk.pendo.io.n6.w): the response body is handed over unbuffered.
package sdk.pendo.io.n6;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface w {
}
