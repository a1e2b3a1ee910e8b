/*
 * Binds the views of response_retry_activity to typed fields. inflate builds the layout and hands
 * its root to bind. bind looks up each required child by id and fails fast if one is missing, so a
 * binding instance always holds non-null views. The loader child is wrapped in its own
 * ResponseRetryLoaderBinding.
 */
package com.m360.android.validations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.list.PlaceholderView;
import com.m360.android.validations.R;

/**
 * Typed references for response_retry_activity: the back button above a flipper of loader, error
 * and the container the question is shown in.
 */
public final class ResponseRetryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final FrameLayout courseElementContainer;

  @NonNull
  public final PlaceholderView errorView;

  /**
   * The nested binding of the included loader layout; its getRoot() is the view found under
   * R.id.loader.
   */
  @NonNull
  public final ResponseRetryLoaderBinding loader;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ResponseRetryActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull FrameLayout courseElementContainer, @NonNull PlaceholderView errorView,
      @NonNull ResponseRetryLoaderBinding loader, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.backView = backView;
    this.courseElementContainer = courseElementContainer;
    this.errorView = errorView;
    this.loader = loader;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseRetryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponseRetryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards makes this return the layout's
    // own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.response_retry_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponseRetryActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // naming the first missing view for the error below.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }
      id = R.id.courseElementContainer;
      FrameLayout courseElementContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseElementContainer == null) {
        break missingId;
      }
      id = R.id.errorView;
      PlaceholderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader is bound as soon as it is found, before the flipper lookup; its bind only casts
      // the root and looks up nothing.
      ResponseRetryLoaderBinding loaderBinding = ResponseRetryLoaderBinding.bind(loader);
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }
      // The root itself must be a LinearLayout, or this cast throws a ClassCastException.
      return new ResponseRetryActivityBinding((LinearLayout) rootView, backView,
          courseElementContainer, errorView, loaderBinding, viewFlipper);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as one ending in
    // id/viewFlipper, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
