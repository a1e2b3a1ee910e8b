/*
 * Binds the items correction layout, whose root is a ScrollView containing a description media
 * button, an items LinearLayout, a next button and the question text. The entry points are the
 * three-argument inflate and bind. inflate builds the tree detached and optionally attaches it;
 * bind resolves each child by ID or throws, naming the first absent one.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.player.R;

public final class ItemsCorrectionViewBinding implements ViewBinding {
  private final ScrollView rootView;

  public final Button descriptionMediaButton;

  /**
   * Only the container is bound; any rows inside it are not resolved by this binding.
   */
  public final LinearLayout items;

  public final Button nextButton;

  public final TextView question;

  private ItemsCorrectionViewBinding(ScrollView rootView, Button descriptionMediaButton, LinearLayout items, Button nextButton, TextView question) {
    this.rootView = rootView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.items = items;
    this.nextButton = nextButton;
    this.question = question;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, a null parent throws from addView. With false, the caller receives a
   * root that it must place itself.
   */
  public static ItemsCorrectionViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.items_correction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemsCorrectionViewBinding bind(View rootView) {
    int id;
    // The order is descriptionMediaButton, items, nextButton, question. A layout lacking items
    // fails at the second step, even if nextButton is also absent.
    missingId: {
      id = R.id.descriptionMediaButton;
      Button descriptionMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMediaButton == null) {
        break missingId;
      }

      id = R.id.items;
      LinearLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all four lookups succeed, so a wrong root type
      // surfaces as a ClassCastException rather than a missing-view error.
      return new ItemsCorrectionViewBinding((ScrollView) rootView, descriptionMediaButton, items, nextButton, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
