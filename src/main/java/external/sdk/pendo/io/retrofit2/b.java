package external.sdk.pendo.io.retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * a(call) takes a call typed by R and returns a T.
 */
public interface b<R, T> {
    // Response type this adapter was created for.
    Type a();

    // Wraps the call into the adapted return type.
    T a(sdk.pendo.io.m6.a<R> call);

    /**
     * Returns null for return types it does not handle.
     */
    abstract class a {
        // Returns an adapter for the given return type, or null if it is not handled here.
        @Nullable
        public abstract b<?, ?> a(Type returnType, Annotation[] annotations,
                                              o retrofit);

        /**
         * Both helpers pass their arguments to r.b unchanged.
         */
        protected static Type a(int index, ParameterizedType type) {
            return r.b(index, type);
        }

        protected static Class<?> a(Type type) {
            return r.b(type);
        }
    }
}
