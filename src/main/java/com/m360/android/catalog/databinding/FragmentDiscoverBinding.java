/*
 * Typed access to the fragment_discover views: inflate creates the layout and passes its root to
 * bind, which resolves placeholderView, refreshLayout, searchEditText and viewFlipper by id or
 * throws.
 */
package com.m360.android.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.catalog.R;
import com.m360.android.design.list.PlaceholderView;

/**
 * Typed references for fragment_discover: the search field above the refreshable flipper of
 * loading, placeholder, content and offline content.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchEditText;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull PlaceholderView placeholderView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView searchEditText, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
    this.refreshLayout = refreshLayout;
    this.searchEditText = searchEditText;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller places getRoot() itself; with no parent, the root's XML layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; it is added to parent only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break out of this block, it names the first
    // absent view; later views are not searched.
    missingId: {
      id = R.id.placeholderView;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.searchEditText;
      TextView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }
      // rootView must be the layout's LinearLayout root, or the cast throws ClassCastException.
      return new FragmentDiscoverBinding((LinearLayout) rootView, placeholderView, refreshLayout,
          searchEditText, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at once with a NullPointerException naming it, which keeps every
    // @NonNull field of the binding filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
