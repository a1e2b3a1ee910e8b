/*
 * Holds direct references to the views of the open-question layout, whose root is a ViewFlipper.
 * inflate builds the view tree and passes it to bind, which looks up each required child by ID,
 * stops at the first one that is absent and reports it by resource name, or else hands them all to
 * the private constructor. Callers then read the public fields and getRoot instead of searching
 * the tree again.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

public final class OpenQuestionFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a ViewFlipper rather than
   * a plain View.
   */
  private final ViewFlipper rootView;

  public final EditText answerText;

  public final Button attachButton;

  public final TextView attachments;

  public final Button descriptionMediaButton;

  public final PlaceholderView placeholder;

  public final TextView question;

  public final Button sendButton;

  public final TextView userName;

  public final ImageView userPortrait;

  private OpenQuestionFragmentBinding(ViewFlipper rootView, EditText answerText, Button attachButton, TextView attachments, Button descriptionMediaButton, PlaceholderView placeholder, TextView question, Button sendButton, TextView userName, ImageView userPortrait) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.attachButton = attachButton;
    this.attachments = attachments;
    this.descriptionMediaButton = descriptionMediaButton;
    this.placeholder = placeholder;
    this.question = question;
    this.sendButton = sendButton;
    this.userName = userName;
    this.userPortrait = userPortrait;
  }

  @Override
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here. The inflater is always told not to attach, so
   * parent only supplies layout parameters; when attachToParent is true the root is added by hand,
   * and parent must then be non-null.
   */
  public static OpenQuestionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OpenQuestionFragmentBinding bind(View rootView) {
    // Each lookup stores its ID here first, so after a break this still holds the ID that failed
    // and the message can name it.
    int id;
    // Lookups run in field order and the first absent view wins: with both placeholder and
    // userName missing, only placeholder is reported, since it is checked fifth and userName
    // eighth.
    missingId: {
      id = R.id.answerText;
      EditText answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.attachButton;
      Button attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.attachments;
      TextView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.descriptionMediaButton;
      Button descriptionMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPortrait;
      ImageView userPortrait = ViewBindings.findChildViewById(rootView, id);
      if (userPortrait == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if bind
      // was given a root that is not a ViewFlipper.
      return new OpenQuestionFragmentBinding((ViewFlipper) rootView, answerText, attachButton, attachments, descriptionMediaButton, placeholder, question, sendButton, userName, userPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
