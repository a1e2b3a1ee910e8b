/*
 * Wraps the root of the included loader layout. It looks up no children, so bind cannot fail on a
 * missing id.
 */
package com.m360.android.validations.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Typed reference for response_retry_loader, included as the retry screen's loader.
 */
public final class ResponseRetryLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ResponseRetryLoaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseRetryLoaderBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, or this cast throws a ClassCastException.
    return new ResponseRetryLoaderBinding((FrameLayout) rootView);
  }
}
