/*
 * Binds the sheet layout, whose FrameLayout root contains a nested ViewFlipper along with title,
 * rich-text content, media image and preview, reactions bar, forum highlights, placeholder and two
 * buttons. Both inflate overloads build the tree and pass it to bind. bind fetches the ten
 * required children in a fixed order and builds the binding only when all are present. A missing
 * child ends the search at once and its resource name is put into a NullPointerException.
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
import com.m360.android.richtext.RichTextView;

public final class SheetFragmentBinding implements ViewBinding {
  /**
   * Private root, typed as FrameLayout through getRoot.
   */
  private final FrameLayout rootView;

  public final RichTextView content;

  public final ForumHighlightsView forumHighlights;

  public final ImageView mediaImage;

  public final MediaPreviewView mediaPreview;

  public final Button nextButton;

  public final PlaceholderView placeholder;

  public final PlayerReactionsBar reactions;

  public final Button sharePdfButton;

  public final TextView title;

  /**
   * A flipper nested below the root, separate from the FrameLayout itself; the views it switches
   * between are not tracked here.
   */
  public final ViewFlipper viewFlipper;

  private SheetFragmentBinding(FrameLayout rootView, RichTextView content, ForumHighlightsView forumHighlights, ImageView mediaImage, MediaPreviewView mediaPreview, Button nextButton, PlaceholderView placeholder, PlayerReactionsBar reactions, Button sharePdfButton, TextView title, ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.content = content;
    this.forumHighlights = forumHighlights;
    this.mediaImage = mediaImage;
    this.mediaPreview = mediaPreview;
    this.nextButton = nextButton;
    this.placeholder = placeholder;
    this.reactions = reactions;
    this.sharePdfButton = sharePdfButton;
    this.title = title;
    this.viewFlipper = viewFlipper;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root has no parent-derived layout parameters until it is
   * added somewhere.
   */
  public static SheetFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; with attachToParent true the root is added to
   * parent here, which must then be non-null.
   */
  public static SheetFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SheetFragmentBinding bind(View rootView) {
    // Reassigned before each of the ten lookups, so after a break it still holds the failing ID.
    int id;
    // Order decides the report: if only title and viewFlipper are missing, title is named because
    // it is checked ninth and viewFlipper tenth.
    missingId: {
      id = R.id.content;
      RichTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.sharePdfButton;
      Button sharePdfButton = ViewBindings.findChildViewById(rootView, id);
      if (sharePdfButton == null) {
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

      // Reached only when all ten views were found; the root must be a FrameLayout or the cast
      // throws.
      return new SheetFragmentBinding((FrameLayout) rootView, content, forumHighlights, mediaImage, mediaPreview, nextButton, placeholder, reactions, sharePdfButton, title, viewFlipper);
    }
    // getResourceName gives the full package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
