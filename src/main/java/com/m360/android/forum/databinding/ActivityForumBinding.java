/*
 * Gives typed access to the views of the activity_forum layout: a CoordinatorLayout root holding
 * an achievements update view, a back image and a frame layout. Both inflate overloads expand the
 * layout and hand the root to bind, which looks up each child by id and builds the binding, or
 * throws if any child is absent. Callers then reach the root through getRoot and the children
 * through the public fields.
 */
package com.m360.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.achievements.ui.update.AchievementsUpdateView;
import com.m360.android.forum.R;

public final class ActivityForumBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AchievementsUpdateView achievementsUpdateView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout forumFrameLayout;

  private ActivityForumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AchievementsUpdateView achievementsUpdateView, @NonNull ImageView back,
      @NonNull FrameLayout forumFrameLayout) {
    this.rootView = rootView;
    this.achievementsUpdateView = achievementsUpdateView;
    this.back = back;
    this.forumFrameLayout = forumFrameLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for it, while the false flag keeps the
    // view detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_forum, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.achievementsUpdateView;
      AchievementsUpdateView achievementsUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsUpdateView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.forum_frame_layout;
      FrameLayout forumFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (forumFrameLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityForumBinding((CoordinatorLayout) rootView, achievementsUpdateView, back,
          forumFrameLayout);
    }
    // id still holds the lookup that failed, so only the first missing child is named; for
    // example, if achievementsUpdateView is found but back is not, the message carries the back id
    // and forum_frame_layout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
