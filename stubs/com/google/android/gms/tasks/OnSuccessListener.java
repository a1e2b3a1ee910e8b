// Stand-in for Google Play services tasks (com.google.android.gms.tasks): see Task.java.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
