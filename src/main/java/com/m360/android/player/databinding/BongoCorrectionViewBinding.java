/*
 * Maps the bongo correction layout, rooted in a LinearLayout, to three typed view fields: the
 * description media button, the next button and the question text. Views are created by inflate
 * and then resolved in bind, which throws if any of them is absent from the inflated tree.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.player.R;

public final class BongoCorrectionViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button descriptionMediaButton;

  public final Button nextButton;

  public final TextView questionView;

  private BongoCorrectionViewBinding(LinearLayout rootView, Button descriptionMediaButton, Button nextButton, TextView questionView) {
    this.rootView = rootView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.nextButton = nextButton;
    this.questionView = questionView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BongoCorrectionViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding's root stays detached when attachToParent is false, and the caller must
   * then add getRoot to a container itself. With attachToParent true, a null parent makes addView
   * throw.
   */
  public static BongoCorrectionViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bongo_correction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BongoCorrectionViewBinding bind(View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: any null lookup breaks out with id still
    // set to that view's ID. For example, a missing nextButton skips the questionView search, and
    // the exception reports nextButton.
    missingId: {
      id = R.id.descriptionMediaButton;
      Button descriptionMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMediaButton == null) {
        break missingId;
      }
      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.questionView;
      TextView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }
      return new BongoCorrectionViewBinding((LinearLayout) rootView, descriptionMediaButton, nextButton, questionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
