/*
 * Abstracts an image source that renders itself into an ImageView.
 */
package com.m360.mobile.util.ui

import android.widget.ImageView

interface Image {

    fun showInto(imageView: ImageView)
}
