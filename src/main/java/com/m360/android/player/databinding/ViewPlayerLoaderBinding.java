/*
 * Binds the player-loader layout, a FrameLayout holding one progress bar. inflate builds the tree
 * and bind fetches the loader child, throwing NullPointerException with its resource name if it is
 * absent.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.player.R;

public final class ViewPlayerLoaderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar loader;

  private ViewPlayerLoaderBinding(FrameLayout rootView, ProgressBar loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewPlayerLoaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, and parent must then be
   * non-null.
   */
  public static ViewPlayerLoaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_player_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPlayerLoaderBinding bind(View rootView) {
    int id;
    // With one required view, the only ID that can ever be reported is the loader's.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The root must be a FrameLayout for this cast to hold.
      return new ViewPlayerLoaderBinding((FrameLayout) rootView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
