/*
 * Call adapter factory for methods that return CompletableFuture. The lookup returns null for
 * other return types, adapter a for CompletableFuture<Foo>, and adapter c_2 for
 * CompletableFuture<n<Foo>>; it throws when either level is not parameterized. Both adapters
 * create a b future that wraps the call, hand the call a callback through call.a, and return the
 * future at once. Cancelling that future with interruption also cancels the call.
 */
package external.sdk.pendo.io.retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

final class c extends external.sdk.pendo.io.retrofit2.b.a {
    /**
     * Shared instance; the class keeps no state.
     */
    static final external.sdk.pendo.io.retrofit2.b.a a_4 = new c();

    @Override
    public @Nullable
    external.sdk.pendo.io.retrofit2.b<?, ?> a(Type type, Annotation[] annotations, o retrofit) {
        if (external.sdk.pendo.io.retrofit2.b.a.a(type) != CompletableFuture.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "CompletableFuture return type must be parameterized "
                            + "as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }

        // Takes the first type argument. For CompletableFuture<User>, innerType is User and
        // adapter a is used. For CompletableFuture<n<User>>, innerType is n<User>, and the branch
        // below reads User as the response type.
        final Type innerType = external.sdk.pendo.io.retrofit2.b.a.a(0, (ParameterizedType) type);

        if (external.sdk.pendo.io.retrofit2.b.a.a(innerType) != n.class) {
            return new a<>(innerType);
        }

        if (!(innerType instanceof ParameterizedType)) {
            throw new IllegalStateException("Response must be parameterized"
                    + " as Response<Foo> or Response<? extends Foo>");
        }
        final Type responseType = external.sdk.pendo.io.retrofit2.b.a.a(0, (ParameterizedType) innerType);
        return new c_2<>(responseType);
    }

    // Cancelling with interruption also cancels the underlying call.
    private static final class b<T> extends CompletableFuture<T> {
        private final sdk.pendo.io.m6.a<?> f;

        b(sdk.pendo.io.m6.a<?> call) {
            this.f = call;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Without interruption, only the future is marked cancelled and the call is left
            // alone.
            if (mayInterruptIfRunning) {
                f.cancel();
            }
            return super.cancel(mayInterruptIfRunning);
        }
    }

    private static final class a<R> implements external.sdk.pendo.io.retrofit2.b<R, CompletableFuture<R>> {
        private final Type a;

        a(Type responseType) {
            this.a = responseType;
        }

        @Override
        public Type a() {
            return a;
        }

        @Override
        public CompletableFuture<R> a(final sdk.pendo.io.m6.a<R> call) {
            CompletableFuture<R> future = new b<>(call);
            call.a(new a_2(future));
            return future;
        }

        private class a_2 implements sdk.pendo.io.m6.b<R> {
            private final CompletableFuture<R> f;

            public a_2(CompletableFuture<R> future) {
                this.f = future;
            }

            @Override
            public void a(sdk.pendo.io.m6.a<R> call, n<R> response) {
                // When response.d() is true, the future completes with response.a(). Otherwise it
                // fails with an m6.c exception built from the response.
                if (response.d()) {
                    f.complete(response.a());
                } else {
                    f.completeExceptionally(new sdk.pendo.io.m6.c(response));
                }
            }

            @Override
            public void a(sdk.pendo.io.m6.a<R> call, Throwable t) {
                f.completeExceptionally(t);
            }
        }
    }

    private static final class c_2<R> implements external.sdk.pendo.io.retrofit2.b<R, CompletableFuture<n<R>>> {
        private final Type a;

        c_2(Type responseType) {
            this.a = responseType;
        }

        @Override
        public Type a() {
            return a;
        }

        @Override
        public CompletableFuture<n<R>> a(final sdk.pendo.io.m6.a<R> call) {
            // The future exists before the callback is registered, so a callback that fires
            // immediately still has a future to complete.
            CompletableFuture<n<R>> future = new b<>(call);
            call.a(new c_2.a(future));
            return future;
        }

        private class a implements sdk.pendo.io.m6.b<R> {
            private final CompletableFuture<n<R>> f;

            public a(CompletableFuture<n<R>> future) {
                this.f = future;
            }

            @Override
            public void a(sdk.pendo.io.m6.a<R> call, n<R> response) {
                // Every response completes the future normally, whatever its status; only the
                // Throwable callback completes it exceptionally.
                f.complete(response);
            }

            @Override
            public void a(sdk.pendo.io.m6.a<R> call, Throwable t) {
                f.completeExceptionally(t);
            }
        }
    }
}
