/*
 * Shows an optional image in a view, and clears its drawable when given null.
 */
package com.m360.mobile.util.ui

import android.widget.ImageView

fun ImageView.setImage(image: Image?) {
    when {
        image != null -> image.showInto(this)
        else -> setImageDrawable(null)
    }
}
