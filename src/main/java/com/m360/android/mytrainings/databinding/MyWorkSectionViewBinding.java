/*
 * Binds the my_work_section_view layout, whose LinearLayout root holds a title TextView and a
 * RecyclerView for the section's items. inflate creates the layout and passes its root to bind.
 * bind finds both children and builds the binding, or throws if either one is absent.
 */
package com.m360.android.mytrainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.mytrainings.R;

public final class MyWorkSectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemListView;

  @NonNull
  public final TextView titleView;

  private MyWorkSectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemListView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.itemListView = itemListView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWorkSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWorkSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind gets the LinearLayout itself. Attaching
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.my_work_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWorkSectionViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // itemListView is looked up before titleView, so if both are missing the error names
    // itemListView.
    missingId: {
      id = R.id.itemListView;
      RecyclerView itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new MyWorkSectionViewBinding((LinearLayout) rootView, itemListView, titleView);
    }
    // id still holds the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
