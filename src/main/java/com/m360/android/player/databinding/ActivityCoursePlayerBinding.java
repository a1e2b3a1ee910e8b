/*
 * Binds the course player layout's views to typed fields. inflate builds the layout and passes its
 * root to bind, which looks up each required child by id and builds the binding only when all of
 * them are found. The root must be a FrameLayout, and loader is a nested binding for an included
 * layout rather than a plain view. A missing view stops the lookup with a NullPointerException
 * naming its resource, so this class and the layout must keep the same ids.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.m360.android.achievements.ui.update.AchievementsUpdateView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

public final class ActivityCoursePlayerBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot.
   */
  private final FrameLayout rootView;

  public final AchievementsUpdateView achievementsUpdateView;

  public final ImageView closeView;

  public final PlaceholderView errorPlaceholder;

  public final ViewPlayerLoaderBinding loader;

  public final Button nextButton;

  public final Button previousButton;

  public final ProgressBar summaryProgress;

  public final TextView summaryView;

  public final ViewFlipper viewFlipper;

  public final ViewPager2 viewPager;

  private ActivityCoursePlayerBinding(FrameLayout rootView, AchievementsUpdateView achievementsUpdateView, ImageView closeView, PlaceholderView errorPlaceholder, ViewPlayerLoaderBinding loader, Button nextButton, Button previousButton, ProgressBar summaryProgress, TextView summaryView, ViewFlipper viewFlipper, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.achievementsUpdateView = achievementsUpdateView;
    this.closeView = closeView;
    this.errorPlaceholder = errorPlaceholder;
    this.loader = loader;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.summaryProgress = summaryProgress;
    this.summaryView = summaryView;
    this.viewFlipper = viewFlipper;
    this.viewPager = viewPager;
  }

  /**
   * Returning FrameLayout narrows the View return type that ViewBinding declares.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityCoursePlayerBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout parameters set on the root in XML are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityCoursePlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root itself, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_course_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCoursePlayerBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, for
    // the message below.
    missingId: {
      id = R.id.achievementsUpdateView;
      AchievementsUpdateView achievementsUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsUpdateView == null) {
        break missingId;
      }
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }
      id = R.id.errorPlaceholder;
      PlaceholderView errorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholder == null) {
        break missingId;
      }
      id = R.id.loader;
      View loader_ = ViewBindings.findChildViewById(rootView, id);
      if (loader_ == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children.
      ViewPlayerLoaderBinding loader = ViewPlayerLoaderBinding.bind(loader_);
      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.previousButton;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }
      id = R.id.summaryProgress;
      ProgressBar summaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (summaryProgress == null) {
        break missingId;
      }
      id = R.id.summaryView;
      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityCoursePlayerBinding((FrameLayout) rootView, achievementsUpdateView, closeView, errorPlaceholder, loader, nextButton, previousButton, summaryProgress, summaryView, viewFlipper, viewPager);
    }
    // getResourceName turns the numeric id into its resource name, for example the name of
    // R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
