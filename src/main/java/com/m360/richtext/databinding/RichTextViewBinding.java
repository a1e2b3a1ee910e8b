/*
 * View binding for the rich text layout: a progress bar, a text view and a RichTextWebView found
 * under one root. inflate adds the layout into a required parent and then binds against that
 * parent, which becomes the root. bind looks up each child by id and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.m360.richtext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m360.android.richtext.RichTextWebView;
import com.m360.richtext.R;

public final class RichTextViewBinding implements ViewBinding {

    private final View rootView;

    public final ProgressBar progressView;

    public final TextView textView;

    public final RichTextWebView webView;

    private RichTextViewBinding(View rootView, ProgressBar progressView, TextView textView,
            RichTextWebView webView) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.textView = textView;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RichTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is attached to the parent, so the parent itself, not a new child view,
        // becomes the binding's root.
        inflater.inflate(R.layout.rich_text_view, parent);
        return RichTextViewBinding.bind(parent);
    }

    public static RichTextViewBinding bind(View rootView) {

        // id holds the last looked-up view id so a missing view can be reported
        int id;
        // A missing view breaks out of this labeled block with id still holding the failed lookup,
        // so the exception below names that view. For example, if textView is absent,
        // R.id.textView's resource name is reported and webView is never searched.
        missingId: {
            id = R.id.progressView;
            ProgressBar progressView = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.webView;
            RichTextWebView webView = (RichTextWebView)ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new RichTextViewBinding((View) rootView, progressView, textView, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
