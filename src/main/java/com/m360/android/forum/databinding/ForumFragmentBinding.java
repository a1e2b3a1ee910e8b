/*
 * Holds typed references to the views of the forum_fragment layout, whose root is a LinearLayout.
 * inflate creates the layout and hands it to bind. bind looks up each required child by id. It
 * builds the binding only when all seven children are found, and otherwise throws, naming the
 * first missing id. Callers then use the fields instead of repeated lookups, and getRoot returns
 * the top view.
 */
package com.m360.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.AttachmentView;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.forum.R;
import com.m360.android.forum.ui.createpost.view.CreatePostBar;

public final class ForumFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AttachmentView attachmentView;

  @NonNull
  public final ImageView closeReplyButton;

  @NonNull
  public final CreatePostBar createPostBar;

  @NonNull
  public final RecyclerView mentionSuggestionsView;

  @NonNull
  public final PlaceholderView placeholderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ForumFragmentBinding(@NonNull LinearLayout rootView, @NonNull AttachmentView attachmentView, @NonNull ImageView closeReplyButton, @NonNull CreatePostBar createPostBar, @NonNull RecyclerView mentionSuggestionsView, @NonNull PlaceholderView placeholderView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.attachmentView = attachmentView;
    this.closeReplyButton = closeReplyButton;
    this.createPostBar = createPostBar;
    this.mentionSuggestionsView = mentionSuggestionsView;
    this.placeholderView = placeholderView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the XML have no parent to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the view returned is the layout's own root. The
    // parent still supplies layout params during inflation, and the root is added to it separately
    // below.
    View root = inflater.inflate(R.layout.forum_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFragmentBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a break it names the view that was not found.
    int id;
    // Leaving this block by break means a view is missing. Reaching the return means every view
    // was found.
    missingId: {
      id = R.id.attachmentView;
      // Searches the root's descendants for the id and returns null when there is no match.
      AttachmentView attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.closeReplyButton;
      ImageView closeReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (closeReplyButton == null) {
        break missingId;
      }

      id = R.id.createPostBar;
      CreatePostBar createPostBar = ViewBindings.findChildViewById(rootView, id);
      if (createPostBar == null) {
        break missingId;
      }

      id = R.id.mentionSuggestionsView;
      RecyclerView mentionSuggestionsView = ViewBindings.findChildViewById(rootView, id);
      if (mentionSuggestionsView == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      PlaceholderView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new ForumFragmentBinding((LinearLayout) rootView, attachmentView, closeReplyButton, createPostBar, mentionSuggestionsView, placeholderView, recyclerView, swipeRefreshLayout);
    }
    // For example, if createPostBar is absent, id is R.id.createPostBar and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
