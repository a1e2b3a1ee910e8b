/*
 * Binds the children of the reaction comment layout, whose root is a RelativeLayout, to typed
 * fields so callers reach them without lookups. inflate inflates the layout resource and passes
 * its root to bind. bind looks up ten required child ids in turn and builds the binding only when
 * all are found. The first missing child ends the lookup and raises a NullPointerException naming
 * that child's resource id.
 */
package com.m360.android.reactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.reactions.R;

public final class ViewPlayerReactionCommentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView cancelButton;

  public final EditText commentEditText;

  public final Group commentGroup;

  public final TextView confirmButton;

  public final TextView description;

  public final TextView forumHintText;

  /**
   * Holds the ConstraintLayout found under R.id.layout, received through the constructor's layout
   * parameter.
   */
  public final ConstraintLayout layout_2;

  public final ProgressBar progress;

  public final ImageView reactionIconView;

  public final TextView title;

  /**
   * Private, so bind is the only caller, and bind passes only children it has already checked for
   * null.
   */
  private ViewPlayerReactionCommentBinding(RelativeLayout rootView,
      TextView cancelButton, EditText commentEditText,
      Group commentGroup, TextView confirmButton, TextView description,
      TextView forumHintText, ConstraintLayout layout,
      ProgressBar progress, ImageView reactionIconView, TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.commentEditText = commentEditText;
    this.commentGroup = commentGroup;
    this.confirmButton = confirmButton;
    this.description = description;
    this.forumHintText = forumHintText;
    this.layout_2 = layout;
    this.progress = progress;
    this.reactionIconView = reactionIconView;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not
   * resolved against any container.
   */
  public static ViewPlayerReactionCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPlayerReactionCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually afterwards. Attaching here would make the inflater
    // return the parent rather than the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.view_player_reaction_comment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPlayerReactionCommentBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is set before each lookup so that, on break, it still holds the id that failed. Because
    // the checks run in this order, only the first missing child is reported: if both description
    // and title are absent, the message names description.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentGroup;
      Group commentGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentGroup == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.forumHintText;
      TextView forumHintText = ViewBindings.findChildViewById(rootView, id);
      if (forumHintText == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reactionIconView;
      ImageView reactionIconView = ViewBindings.findChildViewById(rootView, id);
      if (reactionIconView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ViewPlayerReactionCommentBinding((RelativeLayout) rootView, cancelButton,
          commentEditText, commentGroup, confirmButton, description, forumHintText, layout, progress,
          reactionIconView, title);
    }
    // Turns the numeric id into its full resource name, so the exception message shows the id as
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
