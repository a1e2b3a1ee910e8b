/*
 * Binds the media screen, a FrameLayout root with a ViewFlipper, a media image and preview, a
 * title, a next button, a placeholder, a reactions bar and forum highlights. The single-argument
 * inflate delegates to the three-argument one with no parent, which inflates detached and passes
 * the root to bind. bind looks up the eight children in field order, recording each ID first, and
 * builds the binding only once all are present. The first missing view ends the search with a
 * NullPointerException carrying its resource name.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.forumhighlights.ForumHighlightsView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.design.reactions.PlayerReactionsBar;
import com.m360.android.media.ui.mediapreview.view.MediaPreviewView;
import com.m360.android.player.R;

/**
 * Instances come only from bind, since the constructor is private. All fields are final and set
 * once, so a binding keeps pointing at the views it was built with.
 */
public final class MediaFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ForumHighlightsView forumHighlights;

  public final ImageView mediaImage;

  public final MediaPreviewView mediaPreview;

  public final Button nextButton;

  public final PlaceholderView placeholder;

  public final PlayerReactionsBar reactions;

  public final TextView title;

  public final ViewFlipper viewFlipper;

  private MediaFragmentBinding(FrameLayout rootView, ForumHighlightsView forumHighlights, ImageView mediaImage, MediaPreviewView mediaPreview, Button nextButton, PlaceholderView placeholder, PlayerReactionsBar reactions, TextView title, ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.forumHighlights = forumHighlights;
    this.mediaImage = mediaImage;
    this.mediaPreview = mediaPreview;
    this.nextButton = nextButton;
    this.placeholder = placeholder;
    this.reactions = reactions;
    this.title = title;
    this.viewFlipper = viewFlipper;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root gets no layout parameters from a container. Because
   * attachToParent is false, addView is never reached, so the null parent causes no failure.
   */
  public static MediaFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MediaFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MediaFragmentBinding bind(View rootView) {
    int id;
    // For example, if mediaPreview is missing, forumHighlights and mediaImage are found first, the
    // block is left at the third lookup, and nextButton through viewFlipper are never searched.
    missingId: {
      id = R.id.forumHighlights;
      ForumHighlightsView forumHighlights = ViewBindings.findChildViewById(rootView, id);
      if (forumHighlights == null) {
        break missingId;
      }

      id = R.id.mediaImage;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.mediaPreview;
      MediaPreviewView mediaPreview = ViewBindings.findChildViewById(rootView, id);
      if (mediaPreview == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.reactions;
      PlayerReactionsBar reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check. A root of another type throws ClassCastException
      // even though every child was found.
      return new MediaFragmentBinding((FrameLayout) rootView, forumHighlights, mediaImage, mediaPreview, nextButton, placeholder, reactions, title, viewFlipper);
    }
    // getResourceName turns the stored integer ID back into its declared name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
