/*
 * Binds the true/false question layout, whose root is a ViewFlipper holding the question text, a
 * placeholder and three buttons. Both inflate overloads build the tree and delegate to bind. bind
 * fetches the five required children in a fixed order and, when one is absent, throws
 * NullPointerException naming that view, so the binding never holds a null field.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

public final class TrueFalseQuestionFragmentBinding implements ViewBinding {
  private final ViewFlipper rootView;

  public final Button descriptionMediaButton;

  public final Button falseButton;

  public final PlaceholderView placeholder;

  public final TextView question;

  public final Button trueButton;

  private TrueFalseQuestionFragmentBinding(ViewFlipper rootView, Button descriptionMediaButton, Button falseButton, PlaceholderView placeholder, TextView question, Button trueButton) {
    this.rootView = rootView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.falseButton = falseButton;
    this.placeholder = placeholder;
    this.question = question;
    this.trueButton = trueButton;
  }

  @Override
  public ViewFlipper getRoot() {
    return rootView;
  }

  public static TrueFalseQuestionFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; with attachToParent true the root is added to parent, so parent must
   * be non-null then.
   */
  public static TrueFalseQuestionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.true_false_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrueFalseQuestionFragmentBinding bind(View rootView) {
    // Holds the ID of the current lookup, so after a break it names the missing view.
    int id;
    // descriptionMediaButton is checked first, so a layout lacking it and trueButton reports
    // descriptionMediaButton.
    missingId: {
      id = R.id.descriptionMediaButton;
      Button descriptionMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.falseButton;
      Button falseButton = ViewBindings.findChildViewById(rootView, id);
      if (falseButton == null) {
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

      id = R.id.trueButton;
      Button trueButton = ViewBindings.findChildViewById(rootView, id);
      if (trueButton == null) {
        break missingId;
      }

      // The root must be a ViewFlipper for this cast to succeed.
      return new TrueFalseQuestionFragmentBinding((ViewFlipper) rootView, descriptionMediaButton, falseButton, placeholder, question, trueButton);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
