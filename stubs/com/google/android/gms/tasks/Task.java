// Stand-in for Google Play services tasks (com.google.android.gms.tasks, served only from Google's
// repository), as returned by the Firebase stand-ins: a task already completed with a result or an
// error, whose listeners run at once.
package com.google.android.gms.tasks;

import androidx.annotation.Nullable;

public final class Task<T> {
    @Nullable private final T result;
    @Nullable private final Exception exception;

    Task(@Nullable T result, @Nullable Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public boolean isCanceled() {
        return false;
    }

    /** The result; throws when the task failed. */
    @Nullable
    public T getResult() {
        if (exception != null) throw new RuntimeExecutionException(exception);
        return result;
    }

    @Nullable
    public Exception getException() {
        return exception;
    }

    /**
     * Runs the listener on the calling thread before returning, whereas Play services posts it to
     * the main thread.
     */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
}
