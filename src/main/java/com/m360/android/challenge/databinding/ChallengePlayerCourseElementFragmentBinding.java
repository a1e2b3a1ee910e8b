/*
 * Inflates challenge_player_course_element_fragment and holds its root FrameLayout together with
 * three children found by id. bind is the only place the views are looked up. It checks each id in
 * turn and fails on the first one the layout lacks, so a binding always holds all three views. The
 * inflate overloads differ only in whether the root is added to a parent.
 */
package com.m360.android.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.challenge.R;
import com.m360.android.challenge.ui.player.ChallengePlayerHeaderView;
import com.m360.android.challenge.ui.player.ChallengeUrgeBannerView;

/**
 * Typed references for challenge_player_course_element_fragment: the header, the urge banner over
 * the element, and the container the element's screen is shown in.
 */
public final class ChallengePlayerCourseElementFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout courseElementContainer;

  @NonNull
  public final ChallengePlayerHeaderView header;

  @NonNull
  public final ChallengeUrgeBannerView urgeBanner;

  private ChallengePlayerCourseElementFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout courseElementContainer, @NonNull ChallengePlayerHeaderView header,
      @NonNull ChallengeUrgeBannerView urgeBanner) {
    this.rootView = rootView;
    this.courseElementContainer = courseElementContainer;
    this.header = header;
    this.urgeBanner = urgeBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengePlayerCourseElementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengePlayerCourseElementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when asked, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.challenge_player_course_element_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengePlayerCourseElementFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. After a break, id names the view that was
    // missing, and the message reports its resource name.
    missingId: {
      id = R.id.courseElementContainer;
      FrameLayout courseElementContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseElementContainer == null) {
        break missingId;
      }
      id = R.id.header;
      ChallengePlayerHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.urgeBanner;
      ChallengeUrgeBannerView urgeBanner = ViewBindings.findChildViewById(rootView, id);
      if (urgeBanner == null) {
        break missingId;
      }
      // The root must be a FrameLayout; any other root type fails this cast.
      return new ChallengePlayerCourseElementFragmentBinding((FrameLayout) rootView,
          courseElementContainer, header, urgeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
