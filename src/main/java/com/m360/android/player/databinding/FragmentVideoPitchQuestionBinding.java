/*
 * Binds the video pitch question layout, a LinearLayout whose fields include a ViewFlipper, two
 * ScrollView panes, an error placeholder, a nested loader binding and attachment controls. Several
 * fields come in pairs with an Unavailable suffix. Each member of a pair is a separate view with
 * its own ID, so updating one leaves its twin unchanged. bind resolves fourteen lookups in turn
 * and throws on the first view not found, reporting its resource name.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.AttachmentView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

public final class FragmentVideoPitchQuestionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView attachmentErrorView;

  public final AttachmentView attachmentView;

  public final Button descriptionMediaButton;

  public final Button descriptionMediaButtonUnavailable;

  public final PlaceholderView errorPlaceholder;

  /**
   * Not a raw view: a nested ViewPlayerLoaderBinding whose root is the same view later stored in
   * viewFlipper.
   */
  public final ViewPlayerLoaderBinding loader;

  public final ImageButton paperClipImageButton;

  public final ScrollView questionContent;

  public final ScrollView questionUnavailable;

  public final TextView questionView;

  public final TextView questionViewUnavailable;

  public final Button sendButton;

  public final ImageButton videoCameraImageButton;

  /**
   * The same view instance that serves as the loader binding's root, since both are found under
   * R.id.viewFlipper.
   */
  public final ViewFlipper viewFlipper;

  private FragmentVideoPitchQuestionBinding(LinearLayout rootView, TextView attachmentErrorView, AttachmentView attachmentView, Button descriptionMediaButton, Button descriptionMediaButtonUnavailable, PlaceholderView errorPlaceholder, ViewPlayerLoaderBinding loader, ImageButton paperClipImageButton, ScrollView questionContent, ScrollView questionUnavailable, TextView questionView, TextView questionViewUnavailable, Button sendButton, ImageButton videoCameraImageButton, ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.attachmentErrorView = attachmentErrorView;
    this.attachmentView = attachmentView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.descriptionMediaButtonUnavailable = descriptionMediaButtonUnavailable;
    this.errorPlaceholder = errorPlaceholder;
    this.loader = loader;
    this.paperClipImageButton = paperClipImageButton;
    this.questionContent = questionContent;
    this.questionUnavailable = questionUnavailable;
    this.questionView = questionView;
    this.questionViewUnavailable = questionViewUnavailable;
    this.sendButton = sendButton;
    this.videoCameraImageButton = videoCameraImageButton;
    this.viewFlipper = viewFlipper;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentVideoPitchQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; attachment happens only through the explicit addView,
   * which needs a non-null parent when attachToParent is true.
   */
  public static FragmentVideoPitchQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_pitch_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoPitchQuestionBinding bind(View rootView) {
    int id;
    // Every lookup records its ID first, so a break reports the exact view that failed. For
    // example, if attachmentView is missing, the message names attachmentView and none of the
    // twelve later lookups run, including the loader binding.
    missingId: {
      id = R.id.attachmentErrorView;
      TextView attachmentErrorView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentErrorView == null) {
        break missingId;
      }

      id = R.id.attachmentView;
      AttachmentView attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.descriptionMediaButton;
      Button descriptionMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.descriptionMediaButtonUnavailable;
      Button descriptionMediaButtonUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMediaButtonUnavailable == null) {
        break missingId;
      }

      id = R.id.errorPlaceholder;
      PlaceholderView errorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholder == null) {
        break missingId;
      }

      // The loader is the flipper's own child, so the flipper is the root of its binding.
      id = R.id.viewFlipper;
      // The first search under R.id.viewFlipper happens here, out of field order, because the
      // loader binding is built before paperClipImageButton is checked. A missing flipper
      // therefore fails at this step and reports viewFlipper.
      View loaderParent = ViewBindings.findChildViewById(rootView, id);
      if (loaderParent == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind raises surfaces ahead of
      // the checks for the attachment buttons and the question panes.
      ViewPlayerLoaderBinding loader = ViewPlayerLoaderBinding.bind(loaderParent);

      id = R.id.paperClipImageButton;
      ImageButton paperClipImageButton = ViewBindings.findChildViewById(rootView, id);
      if (paperClipImageButton == null) {
        break missingId;
      }

      id = R.id.questionContent;
      ScrollView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.questionUnavailable;
      ScrollView questionUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (questionUnavailable == null) {
        break missingId;
      }

      id = R.id.questionView;
      TextView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.questionViewUnavailable;
      TextView questionViewUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (questionViewUnavailable == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.videoCameraImageButton;
      ImageButton videoCameraImageButton = ViewBindings.findChildViewById(rootView, id);
      if (videoCameraImageButton == null) {
        break missingId;
      }

      // A second search for the same ID on the same unchanged tree. It returns the view already
      // used for the loader, so once the earlier check passed, this one passes too.
      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Fourteen views plus the root are passed by position, so this argument order must match the
      // constructor's parameters. Both follow the field declaration order, not the lookup order
      // above.
      return new FragmentVideoPitchQuestionBinding((LinearLayout) rootView, attachmentErrorView, attachmentView, descriptionMediaButton, descriptionMediaButtonUnavailable, errorPlaceholder, loader, paperClipImageButton, questionContent, questionUnavailable, questionView, questionViewUnavailable, sendButton, videoCameraImageButton, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
