/*
 * Typed access to the view_sso_button layout. The inflate overloads end in bind, which checks the
 * root and casts it to Button. The root and the button field are the same view.
 */
package com.m360.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.m360.android.login.R;

/**
 * Binding for view_sso_button. The root Button is the only view, bound as button.
 */
public final class ViewSsoButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private ViewSsoButtonBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSsoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSsoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still gives layout params while attaching is deferred. attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_sso_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSsoButtonBinding bind(@NonNull View rootView) {
    // Checked at runtime as well, since Java callers can pass null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    Button button = (Button) rootView;
    // The root is itself the button, so one view fills both fields.
    return new ViewSsoButtonBinding(button, button);
  }
}
