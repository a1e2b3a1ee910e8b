/*
 * Binds the screencast-question layout, whose root is a LinearLayout that contains, among its
 * descendants, a separate ViewFlipper, a placeholder, an attachment view, a media button and the
 * question text. inflate creates the tree and hands it to bind; bind checks the five children one
 * after another and builds the binding only when none is missing. The first missing child stops
 * the search, and its resource name goes into a NullPointerException, so a broken layout fails at
 * binding time.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.AttachmentView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

public final class ScreencastQuestionFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AttachmentView attachmentView;

  public final Button descriptionMediaButton;

  public final TextView question;

  public final PlaceholderView screencastPlaceholder;

  /**
   * A flipper nested inside the root LinearLayout, not the root itself; its own children are not
   * bound by this class.
   */
  public final ViewFlipper viewFlipper;

  private ScreencastQuestionFragmentBinding(LinearLayout rootView, AttachmentView attachmentView, Button descriptionMediaButton, TextView question, PlaceholderView screencastPlaceholder, ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.question = question;
    this.screencastPlaceholder = screencastPlaceholder;
    this.viewFlipper = viewFlipper;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ScreencastQuestionFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; with attachToParent true the root is added to parent,
   * which must then be non-null.
   */
  public static ScreencastQuestionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screencast_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScreencastQuestionFragmentBinding bind(View rootView) {
    // Updated before each lookup so that, on a break, it names the view that was not found.
    int id;
    // Order decides which ID is reported: a layout lacking both attachmentView and viewFlipper
    // reports attachmentView, the first one checked.
    missingId: {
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

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.screencastPlaceholder;
      PlaceholderView screencastPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (screencastPlaceholder == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for the cast
      // to hold.
      return new ScreencastQuestionFragmentBinding((LinearLayout) rootView, attachmentView, descriptionMediaButton, question, screencastPlaceholder, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
