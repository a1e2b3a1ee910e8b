/*
 * Converter contract from one body type to another, plus a base factory whose three lookups each
 * return null by default. A subclass such as a overrides only the conversions it supports and
 * leaves the rest to other factories.
 */
package external.sdk.pendo.io.retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import sdk.pendo.io.y2.c0;
import sdk.pendo.io.y2.e0;

public interface d<F, T> {
    @Nullable
    T convert(F value) throws IOException;

    // Each lookup returns null when the type is not handled by this factory.
    abstract class a {
        @Nullable
        public d<e0, ?> responseBodyConverter(Type type,
                                                      Annotation[] annotations,
                                                      o retrofit) {
            return null;
        }

        @Nullable
        public d<?, c0> requestBodyConverter(Type type,
                                                     Annotation[] parameterAnnotations,
                                                     Annotation[] methodAnnotations,
                                                     o retrofit) {
            return null;
        }

        @Nullable
        public d<?, String> stringConverter(Type type, Annotation[] annotations,
                                                    o retrofit) {
            return null;
        }

        /**
         * Both helpers delegate to r.b overloads so subclasses can inspect generic types without
         * calling r directly.
         */
        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            return r.b(index, type);
        }

        protected static Class<?> getRawType(Type type) {
            return r.b(type);
        }
    }
}
