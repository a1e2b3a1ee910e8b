/*
 * Holds typed references to the seven child views of the true/false correction layout, whose root
 * is a NestedScrollView. The inflate overloads build the view tree from the layout and pass its
 * root to bind. bind looks up each child by id and creates the binding only when every one is
 * found. Callers then read the public fields and getRoot instead of searching the tree themselves.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.design.NoMultiClickButton;
import com.m360.android.player.R;

public final class TrueFalseCorrectionViewBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ImageView answerCheck;

  public final CardView card;

  public final Button descriptionMediaButton;

  public final TextView guidelines;

  public final NoMultiClickButton nextButton;

  public final TextView readMore;

  public final TextView text;

  private TrueFalseCorrectionViewBinding(NestedScrollView rootView,
      ImageView answerCheck, CardView card,
      Button descriptionMediaButton, TextView guidelines,
      NoMultiClickButton nextButton, TextView readMore, TextView text) {
    this.rootView = rootView;
    this.answerCheck = answerCheck;
    this.card = card;
    this.descriptionMediaButton = descriptionMediaButton;
    this.guidelines = guidelines;
    this.nextButton = nextButton;
    this.readMore = readMore;
    this.text = text;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static TrueFalseCorrectionViewBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static TrueFalseCorrectionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand, so bind receives the
    // layout's own root rather than the parent that inflate returns when attaching; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.true_false_correction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrueFalseCorrectionViewBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so only the first missing view
    // is reported even if several are absent; for example, with card absent, id still holds
    // R.id.card when the throw is reached.
    missingId: {
      id = R.id.answerCheck;
      ImageView answerCheck = ViewBindings.findChildViewById(rootView, id);
      if (answerCheck == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.descriptionMediaButton;
      Button descriptionMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.guidelines;
      TextView guidelines = ViewBindings.findChildViewById(rootView, id);
      if (guidelines == null) {
        break missingId;
      }

      id = R.id.nextButton;
      NoMultiClickButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.readMore;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root throws
      // ClassCastException here, after all children were found.
      return new TrueFalseCorrectionViewBinding((NestedScrollView) rootView, answerCheck, card,
          descriptionMediaButton, guidelines, nextButton, readMore, text);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
