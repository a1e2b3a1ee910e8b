/*
 * Gives typed access to every view of the create_post_activity layout, from the attachment buttons
 * and mention-aware message field to the pin controls, published panel and loading and error
 * views. inflate expands the layout and passes the root to bind, which looks up the 27 children in
 * a fixed order, stopping at the first missing one and throwing with its resource name. On success
 * the private constructor stores each view in a public final field for the activity code to use,
 * and getRoot returns the CoordinatorLayout root.
 */
package com.m360.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.m360.android.design.AttachmentView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.forum.R;

public final class CreatePostActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * First of the three attachment buttons, which bind checks in file, picture, video order, so a
   * layout lacking all three reports addFileButton.
   */
  @NonNull
  public final ImageView addFileButton;

  @NonNull
  public final ImageView addPictureButton;

  @NonNull
  public final ImageView addVideoButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AttachmentView attachmentView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout buttonBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the same object as rootView under its own name; bind assigns it from the root without a
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final PlaceholderView errorPlaceholderView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView groupView;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final RecyclerView mentionSuggestionsView;

  /**
   * findChildViewById returns its generic type through an unchecked cast, so the view at this id
   * must be a MentionsEditText or subclass, else the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MentionsEditText messageView;

  @NonNull
  public final CheckBox pinCheckBox;

  @NonNull
  public final ConstraintLayout pinView;

  @NonNull
  public final TextView pinning;

  @NonNull
  public final TextView publishButton;

  @NonNull
  public final ImageView publishIcon;

  @NonNull
  public final TextView publishedSubtitle;

  @NonNull
  public final TextView publishedTitle;

  @NonNull
  public final ConstraintLayout publishedView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Last child checked by bind, so it is only looked up when all 26 before it were found.
   */
  @NonNull
  public final ShapeableImageView userImageView;

  /**
   * Receives the root plus the 27 child views in the same order bind resolves them; being private,
   * it is reached only through bind.
   */
  private CreatePostActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addFileButton, @NonNull ImageView addPictureButton,
      @NonNull ImageView addVideoButton, @NonNull AppBarLayout appBarLayout,
      @NonNull AttachmentView attachmentView, @NonNull ImageView backButton,
      @NonNull RelativeLayout buttonBar, @NonNull ConstraintLayout contentLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull PlaceholderView errorPlaceholderView, @NonNull TextView errorView,
      @NonNull TextView groupView, @NonNull FrameLayout loadingView,
      @NonNull RecyclerView mentionSuggestionsView, @NonNull MentionsEditText messageView,
      @NonNull CheckBox pinCheckBox, @NonNull ConstraintLayout pinView, @NonNull TextView pinning,
      @NonNull TextView publishButton, @NonNull ImageView publishIcon,
      @NonNull TextView publishedSubtitle, @NonNull TextView publishedTitle,
      @NonNull ConstraintLayout publishedView, @NonNull ScrollView scrollView,
      @NonNull TextView subtitleView, @NonNull TextView titleView,
      @NonNull ShapeableImageView userImageView) {
    this.rootView = rootView;
    this.addFileButton = addFileButton;
    this.addPictureButton = addPictureButton;
    this.addVideoButton = addVideoButton;
    this.appBarLayout = appBarLayout;
    this.attachmentView = attachmentView;
    this.backButton = backButton;
    this.buttonBar = buttonBar;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.errorPlaceholderView = errorPlaceholderView;
    this.errorView = errorView;
    this.groupView = groupView;
    this.loadingView = loadingView;
    this.mentionSuggestionsView = mentionSuggestionsView;
    this.messageView = messageView;
    this.pinCheckBox = pinCheckBox;
    this.pinView = pinView;
    this.pinning = pinning;
    this.publishButton = publishButton;
    this.publishIcon = publishIcon;
    this.publishedSubtitle = publishedSubtitle;
    this.publishedTitle = publishedTitle;
    this.publishedView = publishedView;
    this.scrollView = scrollView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it even though the view stays
    // detached until the addView below.
    View root = inflater.inflate(R.layout.create_post_activity, parent, false);
    // Attaching requires a non-null parent; a null one makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePostActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup below first stores its id in id, so a failed check leaves the offending id
      // there for the message after the block.
      id = R.id.addFileButton;
      ImageView addFileButton = ViewBindings.findChildViewById(rootView, id);
      if (addFileButton == null) {
        break missingId;
      }

      id = R.id.addPictureButton;
      ImageView addPictureButton = ViewBindings.findChildViewById(rootView, id);
      if (addPictureButton == null) {
        break missingId;
      }

      id = R.id.addVideoButton;
      ImageView addVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (addVideoButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attachmentView;
      AttachmentView attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonBar;
      RelativeLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root stands in for coordinatorLayout, so this step has no null check and leaves id at
      // the contentLayout value until the next lookup.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.errorPlaceholderView;
      PlaceholderView errorPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholderView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.groupView;
      TextView groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mentionSuggestionsView;
      // Every lookup narrows the found view to its declared type the same way, so a layout that
      // keeps an id but swaps the widget class fails with ClassCastException, not with the
      // missing-view message.
      RecyclerView mentionSuggestionsView = ViewBindings.findChildViewById(rootView, id);
      if (mentionSuggestionsView == null) {
        break missingId;
      }

      id = R.id.messageView;
      // Typed as the spyglass MentionsEditText rather than a plain EditText, matching the
      // messageView field.
      MentionsEditText messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.pinCheckBox;
      CheckBox pinCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pinCheckBox == null) {
        break missingId;
      }

      id = R.id.pinView;
      ConstraintLayout pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.pinning;
      TextView pinning = ViewBindings.findChildViewById(rootView, id);
      if (pinning == null) {
        break missingId;
      }

      // publishButton is a TextView in this binding, not a Button, so the layout view under this
      // id only has to be some TextView type.
      id = R.id.publishButton;
      TextView publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.publishIcon;
      ImageView publishIcon = ViewBindings.findChildViewById(rootView, id);
      if (publishIcon == null) {
        break missingId;
      }

      id = R.id.publishedSubtitle;
      TextView publishedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (publishedSubtitle == null) {
        break missingId;
      }

      id = R.id.publishedTitle;
      TextView publishedTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishedTitle == null) {
        break missingId;
      }

      id = R.id.publishedView;
      ConstraintLayout publishedView = ViewBindings.findChildViewById(rootView, id);
      if (publishedView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      // The final check; reaching the return below means all 27 lookups succeeded.
      ShapeableImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout once more for rootView, giving the same object
      // passed as coordinatorLayout.
      return new CreatePostActivityBinding((CoordinatorLayout) rootView, addFileButton,
          addPictureButton, addVideoButton, appBarLayout, attachmentView, backButton, buttonBar,
          contentLayout, coordinatorLayout, errorPlaceholderView, errorView, groupView, loadingView,
          mentionSuggestionsView, messageView, pinCheckBox, pinView, pinning, publishButton,
          publishIcon, publishedSubtitle, publishedTitle, publishedView, scrollView, subtitleView,
          titleView, userImageView);
    }
    // For example, if every view through pinView is found but pinning is not, id holds the pinning
    // id and the exception names it, leaving the later views unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
