/*
 * Built-in body converter factory that picks converters for raw request bodies and for e0, Void or
 * kotlin Unit response types. For any other type it returns null so other factories can handle it.
 * e0 response bodies are passed through untouched when the annotations include w; otherwise they
 * go through r.a and are then closed. Void and Unit responses are closed and their content
 * discarded.
 */
package external.sdk.pendo.io.retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import kotlin.Unit;

import sdk.pendo.io.n6.w;
import sdk.pendo.io.y2.c0;
import sdk.pendo.io.y2.e0;

final class a extends external.sdk.pendo.io.retrofit2.d.a {

    // Cleared once kotlin.Unit turns out to be missing at runtime.
    private boolean a_4 = true;

    @Override
    @Nullable
    public external.sdk.pendo.io.retrofit2.d<?, c0> requestBodyConverter(Type type,
                                                 Annotation[] parameterAnnotations,
                                                 Annotation[] methodAnnotations,
                                                 o retrofit) {
        // Matches any type whose raw class is c0 or a subtype, and hands such a body through
        // unchanged.
        if (c0.class.isAssignableFrom(r.b(type))) {
            return b.a;
        }
        return null;
    }

    @Override
    @Nullable
    public external.sdk.pendo.io.retrofit2.d<e0, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                  o retrofit) {
        if (type == e0.class) {
            return r.a(annotations, w.class) ? c.a : a_2.a;
        }
        if (type == Void.class) {
            return f.a;
        }

        // a_4 starts true. The first NoClassDefFoundError from touching Unit.class clears it, so
        // later lookups skip the Unit check instead of failing again.
        if (a_4 )
        {
            try {
                if (type == Unit.class) {
                    return e.a;
                }
            }
            catch (NoClassDefFoundError e)
            {
                a_4 = false;
            }
        }
        return null;
    }

    static final class c implements external.sdk.pendo.io.retrofit2.d<e0, e0> {
        static final c a = new c();

        @Override public e0 convert(e0 value) {
            return value;
        }
    }

    static final class a_2 implements external.sdk.pendo.io.retrofit2.d<e0, e0> {
        static final a_2 a = new a_2();

        @Override public e0 convert(e0 value) {
            try {
                return r.a(value);
            } finally {
                // The finally closes the original body whether r.a returns or throws.
                value.close();
            }
        }
    }

    static final class f implements external.sdk.pendo.io.retrofit2.d<e0, Void> {
        static final f a = new f();

        @Override public Void convert(e0 value) {
            // The body is closed without being read, since a Void result carries no value.
            value.close();
            return null;
        }
    }

    static final class e implements external.sdk.pendo.io.retrofit2.d<e0, Unit> {
        static final e a = new e();

        @Override public Unit convert(e0 value) {
            value.close();
            return Unit.INSTANCE;
        }
    }

    static final class b implements external.sdk.pendo.io.retrofit2.d<c0, c0> {
        static final b a = new b();

        @Override public c0 convert(c0 value) {
            return value;
        }
    }

    static final class d implements external.sdk.pendo.io.retrofit2.d<Object, String> {
        static final d a = new d();

        @Override public String convert(Object value) {
            return value.toString();
        }
    }
}
