// Stand-in for Google Play services tasks (com.google.android.gms.tasks): see Task.java.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
