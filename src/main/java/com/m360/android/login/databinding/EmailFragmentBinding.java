/*
 * Binds the views of the email entry screen of login to typed fields. inflate builds the layout
 * detached, attaches it to a parent if asked, and passes the root to bind, which looks up ten
 * child views in a fixed order and throws NullPointerException naming the first one missing. Only
 * references are stored; no view is changed here.
 */
package com.m360.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.login.R;

public final class EmailFragmentBinding implements ViewBinding {
  /**
   * The layout's top view; bind needs it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView debugButton;

  @NonNull
  public final TextView emailErrorView;

  /**
   * An AutoCompleteTextView, so the layout must declare that type or a subclass under emailField.
   */
  @NonNull
  public final AutoCompleteTextView emailField;

  /**
   * Held as a plain View, so any widget type under this id satisfies bind.
   */
  @NonNull
  public final View emailLoginSeparator;

  @NonNull
  public final TextView emailLoginTitle;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView selfRegistrationButton;

  @NonNull
  public final LinearLayout ssoButtonsContainer;

  @NonNull
  public final TextView ssoLoginTitle;

  private EmailFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView debugButton,
      @NonNull TextView emailErrorView, @NonNull AutoCompleteTextView emailField,
      @NonNull View emailLoginSeparator, @NonNull TextView emailLoginTitle,
      @NonNull RelativeLayout loadingView, @NonNull Button nextButton,
      @NonNull TextView selfRegistrationButton, @NonNull LinearLayout ssoButtonsContainer,
      @NonNull TextView ssoLoginTitle) {
    this.rootView = rootView;
    this.debugButton = debugButton;
    this.emailErrorView = emailErrorView;
    this.emailField = emailField;
    this.emailLoginSeparator = emailLoginSeparator;
    this.emailLoginTitle = emailLoginTitle;
    this.loadingView = loadingView;
    this.nextButton = nextButton;
    this.selfRegistrationButton = selfRegistrationButton;
    this.ssoButtonsContainer = ssoButtonsContainer;
    this.ssoLoginTitle = ssoLoginTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes layout params; the third argument is always false, and
    // attaching happens on the next lines, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup must succeed to reach the constructor. Example: if debugButton, emailErrorView
    // and emailField are found but emailLoginSeparator is absent, id holds
    // R.id.emailLoginSeparator, the remaining six lookups are skipped and the error names that
    // view.
    missingId: {
      id = R.id.debugButton;
      TextView debugButton = ViewBindings.findChildViewById(rootView, id);
      if (debugButton == null) {
        break missingId;
      }

      id = R.id.emailErrorView;
      TextView emailErrorView = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorView == null) {
        break missingId;
      }

      id = R.id.emailField;
      AutoCompleteTextView emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailLoginSeparator;
      // Typed as View, so no cast can fail for this id.
      View emailLoginSeparator = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginSeparator == null) {
        break missingId;
      }

      id = R.id.emailLoginTitle;
      TextView emailLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginTitle == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.selfRegistrationButton;
      TextView selfRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (selfRegistrationButton == null) {
        break missingId;
      }

      id = R.id.ssoButtonsContainer;
      // Lookups are by id only; whether this container holds any children is not checked.
      LinearLayout ssoButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ssoButtonsContainer == null) {
        break missingId;
      }

      id = R.id.ssoLoginTitle;
      TextView ssoLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (ssoLoginTitle == null) {
        break missingId;
      }

      // All ten found; a root that is not a FrameLayout throws ClassCastException here.
      return new EmailFragmentBinding((FrameLayout) rootView, debugButton, emailErrorView,
          emailField, emailLoginSeparator, emailLoginTitle, loadingView, nextButton,
          selfRegistrationButton, ssoButtonsContainer, ssoLoginTitle);
    }
    // Reached only after a break, so id names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
