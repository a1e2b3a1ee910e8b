/*
 * Gives typed access to the five views of the my_work_fragment layout: a loading ProgressBar, the
 * offline header, a placeholder, the list and its SwipeRefreshLayout. Both inflate overloads
 * funnel into bind, which finds every view by id before building the binding. A binding is created
 * only when all five views exist; otherwise bind throws and names the missing one. The layout
 * root, expected to be a CoordinatorLayout, is kept privately and returned by getRoot.
 */
package com.m360.android.mytrainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.list.PlaceholderView;
import com.m360.android.design.training.OfflineModeHeaderView;
import com.m360.android.mytrainings.R;

public final class MyWorkFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final OfflineModeHeaderView offlineHeader;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private MyWorkFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar loadingView, @NonNull OfflineModeHeaderView offlineHeader,
      @NonNull PlaceholderView placeholderView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.offlineHeader = offlineHeader;
    this.placeholderView = placeholderView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWorkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWorkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is always the layout root,
    // which bind needs; with attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.my_work_fragment, parent, false);
    // A true flag needs a non-null parent; passing null together with true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWorkFragmentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order loadingView, offlineHeader, placeholderView, recyclerView,
    // swipeRefreshLayout. The first null breaks out of the block and leaves id on that view for
    // the error below.
    missingId: {
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.offlineHeader;
      OfflineModeHeaderView offlineHeader = ViewBindings.findChildViewById(rootView, id);
      if (offlineHeader == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout, so calling bind on a view of another type fails
      // with ClassCastException.
      return new MyWorkFragmentBinding((CoordinatorLayout) rootView, loadingView, offlineHeader,
          placeholderView, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name; for example,
    // the message ends in id/placeholderView if that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
