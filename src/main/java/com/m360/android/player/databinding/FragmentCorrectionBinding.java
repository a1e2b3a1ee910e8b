/*
 * Binds the correction screen, a FrameLayout holding an error placeholder, a reactions bar, a
 * scroll-down button, a RecyclerView and an included loader. The loader is not exposed as a raw
 * view: bind finds its root by ID and wraps it in a ViewPlayerLoaderBinding, so callers reach its
 * children through that nested binding. Binding either sets every field or throws on the first
 * missing ID.
 */
package com.m360.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.m360.android.design.list.PlaceholderView;
import com.m360.android.design.reactions.PlayerReactionsBar;
import com.m360.android.player.R;

public final class FragmentCorrectionBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final PlaceholderView errorView;

  /**
   * Nested binding for the included loader layout, built from the view found under R.id.loader.
   */
  public final ViewPlayerLoaderBinding loader;

  public final PlayerReactionsBar reactions;

  public final ImageView scrollDownButton;

  public final RecyclerView viewPager;

  private FragmentCorrectionBinding(FrameLayout rootView, PlaceholderView errorView, ViewPlayerLoaderBinding loader, PlayerReactionsBar reactions, ImageView scrollDownButton, RecyclerView viewPager) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loader = loader;
    this.reactions = reactions;
    this.scrollDownButton = scrollDownButton;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCorrectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCorrectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCorrectionBinding bind(View rootView) {
    int id;
    // Lookups follow field order: errorView, loader, reactions, scrollDownButton, viewPager. If,
    // say, only scrollDownButton is absent, the first three succeed, the nested loader binding is
    // built, and the exception then names scrollDownButton.
    missingId: {
      id = R.id.errorView;
      PlaceholderView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      id = R.id.loader;
      // Looked up as a plain View because only the nested binding needs its concrete type. If no
      // view carries R.id.loader, the method exits here before the nested binding is attempted.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The nested bind runs before reactions is searched. Any failure it raises therefore
      // surfaces before the outer checks for the remaining views.
      ViewPlayerLoaderBinding binding_loader = ViewPlayerLoaderBinding.bind(loader);
      id = R.id.reactions;
      PlayerReactionsBar reactions = ViewBindings.findChildViewById(rootView, id);
      if (reactions == null) {
        break missingId;
      }
      id = R.id.scrollDownButton;
      ImageView scrollDownButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownButton == null) {
        break missingId;
      }
      id = R.id.viewPager;
      RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Only the nested binding, not the raw loader view, is passed on, so the loader root is
      // reachable afterward only through that binding's getRoot.
      return new FragmentCorrectionBinding((FrameLayout) rootView, errorView, binding_loader, reactions, scrollDownButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
