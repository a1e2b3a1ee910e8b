/*
 * Binds the views of the screen for setting a new password after a forgotten one. inflate creates
 * the layout detached, optionally adds it to a parent, then calls bind, which finds ten child
 * views in order and throws on the first one absent, naming it by resource name. The fields cover
 * an error panel, a loading view, two password entry fields, image views and an error text.
 */
package com.m360.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.list.PlaceholderView;
import com.m360.android.login.R;

public final class ChangeForgottenPasswordActivityBinding implements ViewBinding {
  /**
   * Top view of the layout; bind requires it to be a FrameLayout and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ConstraintLayout errorContainer;

  /**
   * Typed as the design module's PlaceholderView; a view of another type under this id fails at
   * the assignment in bind.
   */
  @NonNull
  public final PlaceholderView errorView;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText newPasswordConfirmation;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final ImageView showNewPassword;

  @NonNull
  public final ImageView showNewPasswordConfirmation;

  private ChangeForgottenPasswordActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeErrorButton, @NonNull Button confirm,
      @NonNull ConstraintLayout errorContainer, @NonNull PlaceholderView errorView,
      @NonNull RelativeLayout loading, @NonNull EditText newPassword,
      @NonNull EditText newPasswordConfirmation, @NonNull TextView passwordError,
      @NonNull ImageView showNewPassword, @NonNull ImageView showNewPasswordConfirmation) {
    this.rootView = rootView;
    this.closeErrorButton = closeErrorButton;
    this.confirm = confirm;
    this.errorContainer = errorContainer;
    this.errorView = errorView;
    this.loading = loading;
    this.newPassword = newPassword;
    this.newPasswordConfirmation = newPasswordConfirmation;
    this.passwordError = passwordError;
    this.showNewPassword = showNewPassword;
    this.showNewPasswordConfirmation = showNewPasswordConfirmation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeForgottenPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stands alone until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeForgottenPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand when asked; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.change_forgotten_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeForgottenPasswordActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order of the fields; the first absent id stops the search. Example: if
    // closeErrorButton through loading exist but newPassword does not, id ends as R.id.newPassword
    // and the last four views are never looked up.
    missingId: {
      id = R.id.closeErrorButton;
      ImageView closeErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (closeErrorButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorView;
      PlaceholderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newPasswordConfirmation;
      EditText newPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.passwordError;
      TextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.showNewPassword;
      ImageView showNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (showNewPassword == null) {
        break missingId;
      }

      id = R.id.showNewPasswordConfirmation;
      ImageView showNewPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (showNewPasswordConfirmation == null) {
        break missingId;
      }

      // All ten views were found; the root is cast to FrameLayout, which throws if the layout's
      // top view is another type.
      return new ChangeForgottenPasswordActivityBinding((FrameLayout) rootView, closeErrorButton,
          confirm, errorContainer, errorView, loading, newPassword, newPasswordConfirmation,
          passwordError, showNewPassword, showNewPasswordConfirmation);
    }
    // The error text ends with the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
