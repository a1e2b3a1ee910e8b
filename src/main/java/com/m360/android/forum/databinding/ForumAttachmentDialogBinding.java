/*
 * Gives typed access to the four option rows of the forum_attachment_dialog layout, file, gallery,
 * picture and video, all LinearLayouts inside a LinearLayout root. inflate expands the layout and
 * passes the root to bind, which looks up the rows by id in that order and either builds the
 * binding or throws naming the first absent one. The root is returned by getRoot, and the rows are
 * public fields.
 */
package com.m360.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.forum.R;

public final class ForumAttachmentDialogBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the inflated or given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout file;

  @NonNull
  public final LinearLayout gallery;

  @NonNull
  public final LinearLayout picture;

  @NonNull
  public final LinearLayout video;

  private ForumAttachmentDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout file,
      @NonNull LinearLayout gallery, @NonNull LinearLayout picture, @NonNull LinearLayout video) {
    this.rootView = rootView;
    this.file = file;
    this.gallery = gallery;
    this.picture = picture;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumAttachmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumAttachmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size layout params for that container while the false flag
    // defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.forum_attachment_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must not be null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumAttachmentDialogBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run file, gallery, picture, video, and each stores its id first so a failure can
      // report it.
      id = R.id.file;
      LinearLayout file = ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }

      id = R.id.gallery;
      LinearLayout gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.picture;
      LinearLayout picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.video;
      LinearLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // A root view of any type other than LinearLayout throws ClassCastException at this cast,
      // after all four children were found.
      return new ForumAttachmentDialogBinding((LinearLayout) rootView, file, gallery, picture,
          video);
    }
    // If file and gallery are found but picture is not, id still holds the picture id, so the
    // message names picture and video is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
