/*
 * Gives typed access to the items question layout, whose root is a ViewFlipper, and to its six
 * required children: description button, hint text, items container, placeholder, question text
 * and send button. inflate creates the tree without attaching it through the inflater, then bind
 * resolves the children one after another. The result is all or nothing: either every field is
 * set, or a NullPointerException names the first ID that could not be found.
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
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

public final class ItemsQuestionFragmentBinding implements ViewBinding {
  private final ViewFlipper rootView;

  public final Button descriptionMediaButton;

  public final TextView hint;

  public final LinearLayout items;

  public final PlaceholderView placeholder;

  public final TextView question;

  public final Button sendButton;

  private ItemsQuestionFragmentBinding(ViewFlipper rootView, Button descriptionMediaButton, TextView hint, LinearLayout items, PlaceholderView placeholder, TextView question, Button sendButton) {
    this.rootView = rootView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.hint = hint;
    this.items = items;
    this.placeholder = placeholder;
    this.question = question;
    this.sendButton = sendButton;
  }

  @Override
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * The parent is used only for layout parameters during inflation; it receives the root solely
   * through addView when attachToParent is true, which then requires it to be non-null.
   */
  public static ItemsQuestionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemsQuestionFragmentBinding bind(View rootView) {
    int id;
    // The order is descriptionMediaButton, hint, items, placeholder, question, sendButton. If both
    // hint and sendButton are absent, only hint is reported, because the break happens at the
    // first null.
    missingId: {
      id = R.id.descriptionMediaButton;
      Button descriptionMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.items;
      LinearLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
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

      // The cast throws ClassCastException if the layout's top element is not a ViewFlipper, which
      // getRoot relies on for its declared return type.
      return new ItemsQuestionFragmentBinding((ViewFlipper) rootView, descriptionMediaButton, hint, items, placeholder, question, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
