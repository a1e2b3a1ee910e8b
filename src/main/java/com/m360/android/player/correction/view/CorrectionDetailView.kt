package com.m360.android.player.correction.view

import android.view.View
import android.view.ViewGroup

/**
 * The correction body of one question kind, shown under the correction's title.
 */
interface CorrectionDetailView {

    /** The view that scrolls the body, watched to fold the reactions bar; null when none. */
    val scrollingView: ViewGroup?

    fun setNextClickListener(listener: View.OnClickListener)
}
