/*
 * Binds the views of the fragment_my_trainings layout to typed, non-null fields, so fragment code
 * can reach them without repeated lookups. Callers either inflate the layout through an inflate
 * overload or pass an already inflated root to bind. Both routes end in bind, which looks up all
 * seven child views and only then calls the private constructor. A binding therefore exists only
 * when every required view was found, and getRoot returns the CoordinatorLayout at the top of the
 * layout.
 */
package com.m360.android.mytrainings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.design.training.OfflineModeHeaderView;
import com.m360.android.mytrainings.R;

public final class FragmentMyTrainingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView myProgramsTitle;

  @NonNull
  public final OfflineModeHeaderView offlineHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PlaceholderView recyclerPlaceholder;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyTrainingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView myProgramsTitle,
      @NonNull OfflineModeHeaderView offlineHeader, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull PlaceholderView recyclerPlaceholder,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.myProgramsTitle = myProgramsTitle;
    this.offlineHeader = offlineHeader;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.recyclerPlaceholder = recyclerPlaceholder;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTrainingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the new root gets no layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTrainingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, because with attachToRoot true it would
    // return the parent instead of the layout root that bind needs. A given parent here only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_trainings, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTrainingsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code
    // below. Views are checked in this fixed order, so when several are missing only the first one
    // is reported; for example, a missing appBarLayout is named before a missing
    // my_programs_title.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.my_programs_title;
      TextView myProgramsTitle = ViewBindings.findChildViewById(rootView, id);
      if (myProgramsTitle == null) {
        break missingId;
      }

      id = R.id.offlineHeader;
      OfflineModeHeaderView offlineHeader = ViewBindings.findChildViewById(rootView, id);
      if (offlineHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_placeholder;
      PlaceholderView recyclerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlaceholder == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentMyTrainingsBinding((CoordinatorLayout) rootView, appBarLayout,
          myProgramsTitle, offlineHeader, progressBar, recycler, recyclerPlaceholder,
          swipeRefreshLayout);
    }
    // This is reached only through a break, so id names the first missing view. getResourceName
    // turns it into a readable name of the form package:id/entry, ending in id/recycler when the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
