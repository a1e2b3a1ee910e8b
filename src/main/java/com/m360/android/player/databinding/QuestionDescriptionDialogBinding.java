/*
 * Binds the question-description dialog layout: a ScrollView holding a rich-text description, an
 * error text, a progress bar and two media views. Both inflate overloads build the tree and
 * delegate to bind, which requires all five children and throws NullPointerException naming the
 * first absent one. A layout edit that drops one of these IDs therefore fails at the first bind
 * instead of surfacing later as a null field.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewView;
import com.m360.android.player.R;
import com.m360.android.richtext.RichTextView;

public final class QuestionDescriptionDialogBinding implements ViewBinding {
  private final ScrollView rootView;

  public final RichTextView descriptionView;

  public final TextView errorView;

  public final ProgressBar loader;

  public final ImageView mediaImage;

  public final MediaPreviewView mediaPreview;

  private QuestionDescriptionDialogBinding(ScrollView rootView, RichTextView descriptionView, TextView errorView, ProgressBar loader, ImageView mediaImage, MediaPreviewView mediaPreview) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.errorView = errorView;
    this.loader = loader;
    this.mediaImage = mediaImage;
    this.mediaPreview = mediaPreview;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root carries no parent-derived layout parameters
   * until something adds it to a container.
   */
  public static QuestionDescriptionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches on its own; the root is added at most once, here, and only when
   * attachToParent is true, which needs a non-null parent.
   */
  public static QuestionDescriptionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_description_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuestionDescriptionDialogBinding bind(View rootView) {
    // Set before every lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.descriptionView;
      RichTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mediaImage;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.mediaPreview;
      MediaPreviewView mediaPreview = ViewBindings.findChildViewById(rootView, id);
      if (mediaPreview == null) {
        break missingId;
      }

      // All five lookups succeeded; rootView must itself be a ScrollView or this cast fails.
      return new QuestionDescriptionDialogBinding((ScrollView) rootView, descriptionView, errorView, loader, mediaImage, mediaPreview);
    }
    // getResourceName turns the int ID into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
