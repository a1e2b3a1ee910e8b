/*
 * Binds the bongo question layout, rooted in a ConstraintLayout, exposing its description button,
 * placeholder, question text and an inner ViewFlipper. Callers go through inflate, which builds
 * the tree and passes its root to bind. bind also works on a tree inflated elsewhere, as long as
 * it contains every required ID. Any missing view stops binding with a NullPointerException naming
 * that ID.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.player.R;

public final class BongoQuestionFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button descriptionMediaButton;

  public final PlaceholderView placeholder;

  public final TextView question;

  /**
   * Unlike the area and items question screens, the flipper here is a child of the root rather
   * than the root itself, so it is looked up by ID.
   */
  public final ViewFlipper viewFlipper;

  private BongoQuestionFragmentBinding(ConstraintLayout rootView, Button descriptionMediaButton, PlaceholderView placeholder, TextView question, ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.placeholder = placeholder;
    this.question = question;
    this.viewFlipper = viewFlipper;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BongoQuestionFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater. A given parent only shapes layout parameters
   * unless attachToParent asks for the explicit addView.
   */
  public static BongoQuestionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bongo_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BongoQuestionFragmentBinding bind(View rootView) {
    int id;
    missingId: {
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

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new BongoQuestionFragmentBinding((ConstraintLayout) rootView, descriptionMediaButton, placeholder, question, viewFlipper);
    }
    // Reached only through a break, so id always names the first required view that the search
    // could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
