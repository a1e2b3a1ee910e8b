/*
 * Gives typed access to the image, progress bar and text views of the download_view layout, found
 * once by id. inflate adds the layout to a parent it requires and then binds from that parent.
 * bind looks the three views up in order and throws on the first one that is missing.
 */
package com.m360.android.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.offline.R;

public final class DownloadViewBinding implements ViewBinding {
  private final View rootView;

  public final ImageView imageView;

  public final ProgressBar progressView;

  public final TextView textView;

  private DownloadViewBinding(View rootView, ImageView imageView,
      ProgressBar progressView, TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressView = progressView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DownloadViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout is added to it and the parent itself then becomes
    // the binding's root, so getRoot() returns the container that was passed in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.download_view, parent);
    return bind(parent);
  }

  public static DownloadViewBinding bind(View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of the block past the return, with id still holding the
    // failing id. For example, if the image and progress views are found but the text view is not,
    // id is R.id.textView and the error names that view.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DownloadViewBinding(rootView, imageView, progressView, textView);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
