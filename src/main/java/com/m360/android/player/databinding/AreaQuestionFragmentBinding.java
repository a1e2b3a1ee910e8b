/*
 * Gives typed access to the views of the area question screen, whose root is a ViewFlipper.
 * inflate creates the layout without attaching it, optionally adds it to the parent, then hands
 * the root to bind, which resolves every required child by ID. bind either returns a fully
 * populated binding or throws, so a successful instance never holds a null view field.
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
import com.m360.android.design.AreaImageView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

public final class AreaQuestionFragmentBinding implements ViewBinding {
  private final ViewFlipper rootView;

  public final AreaImageView areaImageView;

  public final Button descriptionMediaButton;

  public final PlaceholderView placeholder;

  public final TextView question;

  public final Button sendButton;

  private AreaQuestionFragmentBinding(ViewFlipper rootView, AreaImageView areaImageView, Button descriptionMediaButton, PlaceholderView placeholder, TextView question, Button sendButton) {
    this.rootView = rootView;
    this.areaImageView = areaImageView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.placeholder = placeholder;
    this.question = question;
    this.sendButton = sendButton;
  }

  @Override
  public ViewFlipper getRoot() {
    return rootView;
  }

  public static AreaQuestionFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so the parent only supplies layout
   * parameters; the explicit addView afterward makes attachment optional. With attachToParent true
   * the parent must be non-null, otherwise addView throws. The one-argument overload avoids this
   * by passing null and false.
   */
  public static AreaQuestionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.area_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AreaQuestionFragmentBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. The ID of that view, stored just
    // before its search, is turned into a resource name for the exception.
    missingId: {
      id = R.id.areaImageView;
      AreaImageView areaImageView = ViewBindings.findChildViewById(rootView, id);
      if (areaImageView == null) {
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

      // The cast assumes the layout's top element is a ViewFlipper. A root of any other type
      // throws ClassCastException here, and only after all children were found.
      return new AreaQuestionFragmentBinding((ViewFlipper) rootView, areaImageView, descriptionMediaButton, placeholder, question, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
