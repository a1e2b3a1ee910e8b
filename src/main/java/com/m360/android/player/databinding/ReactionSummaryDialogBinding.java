/*
 * Binds the reaction-summary dialog layout, a LinearLayout with a title, a message, a progress bar
 * and a RecyclerView. inflate creates the tree and bind fetches the four children in a fixed
 * order, building the binding only if every one exists. A missing child ends the lookup at once
 * and raises NullPointerException carrying its resource name.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.player.R;

public final class ReactionSummaryDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressBar loader;

  public final TextView messageView;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  private ReactionSummaryDialogBinding(LinearLayout rootView, ProgressBar loader, TextView messageView, RecyclerView recyclerView, TextView titleView) {
    this.rootView = rootView;
    this.loader = loader;
    this.messageView = messageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ReactionSummaryDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise. The inflater itself is told not to attach, so the root is added exactly once.
   */
  public static ReactionSummaryDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reaction_summary_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReactionSummaryDialogBinding bind(View rootView) {
    // Holds the ID of the lookup in progress; after a break it is the one that returned null.
    int id;
    // A layout missing only recyclerView reports that ID, since loader and messageView were found
    // before it and titleView is never reached.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a view of that type.
      return new ReactionSummaryDialogBinding((LinearLayout) rootView, loader, messageView, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
