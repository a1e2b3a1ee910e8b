/*
 * Holds typed references to the four views of the area correction layout so callers need no
 * repeated lookups. Unlike the other bindings here, inflate adds the layout's views straight into
 * a required parent and then binds that parent, so getRoot returns the caller's own container
 * rather than a newly created view. bind checks each required child in turn and fails on the first
 * one that is absent, naming it in the exception.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.AreaImageView;
import com.m360.android.player.R;

public final class AreaCorrectionViewBinding implements ViewBinding {
  private final View rootView;

  public final AreaImageView areaImageView;

  public final Button descriptionMediaButton;

  public final Button nextButton;

  public final TextView questionView;

  private AreaCorrectionViewBinding(View rootView, AreaImageView areaImageView, Button descriptionMediaButton, Button nextButton, TextView questionView) {
    this.rootView = rootView;
    this.areaImageView = areaImageView;
    this.descriptionMediaButton = descriptionMediaButton;
    this.nextButton = nextButton;
    this.questionView = questionView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory because the inflated views are attached to it and the parent itself
   * becomes the binding's root. Passing null fails at once with a NullPointerException instead of
   * producing a binding with no root.
   */
  public static AreaCorrectionViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.area_correction_view, parent);
    return bind(parent);
  }

  public static AreaCorrectionViewBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves the labeled block,
    // id holds the first missing view. For example, if areaImageView is found but
    // descriptionMediaButton is not, the message names descriptionMediaButton and the later
    // lookups never run.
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
      return new AreaCorrectionViewBinding((View) rootView, areaImageView, descriptionMediaButton, nextButton, questionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
