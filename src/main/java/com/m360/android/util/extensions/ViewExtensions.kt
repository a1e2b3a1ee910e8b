/*
 * Small stateless helpers for screens: showing and hiding the keyboard, drawer callbacks, flipper
 * paging, fade animations and top-inset margins. Each acts on its receiver at once. Only the
 * drawer and inset helpers leave a listener attached after they return.
 */
package com.m360.android.util.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ViewFlipper
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Flags 0 hides the keyboard without extra conditions; nothing happens if the InputMethodManager
 * service is unavailable.
 */
fun Context.hideKeyboard(windowToken: IBinder?) {
    getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Casting to Context makes the call resolve to the Context extension. Without the cast, the
 * Activity receiver would pick this same function again and recurse forever.
 */
fun Activity.hideKeyboard(windowToken: IBinder?) = (this as Context).hideKeyboard(windowToken)

/**
 * Focus is requested first because the input method shows for the focused view; SHOW_IMPLICIT asks
 * for the keyboard without forcing it.
 */
fun View.requestFocusWithKeyboard() {
    requestFocus()
    context.getSystemService(InputMethodManager::class.java)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Shows the dialog over the fragment, in its child fragment manager.
 */
fun DialogFragment.show(fragment: Fragment) = show(fragment.childFragmentManager, this::class.java.name)

/**
 * Each call adds a new listener, and earlier ones stay attached.
 */
fun DrawerLayout.listenBy(
    onDrawerOpened: () -> Unit = {},
    onDrawerClosed: () -> Unit = {},
) = addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) = onDrawerOpened()
    override fun onDrawerClosed(drawerView: View) = onDrawerClosed()
})

/**
 * Small width of at least 600dp, the usual tablet threshold.
 */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

fun Context.isLandscape(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Shows the given child of the flipper, if it is one.
 */
fun ViewFlipper.flipView(view: View) {
    // indexOfChild gives -1 for a view that is not a child, which leaves the flipper unchanged; a
    // child already displayed is not set again.
    val index = indexOfChild(view)
    if (index >= 0 && index != displayedChild) displayedChild = index
}

fun View.animateVisibilityFade(isVisible: Boolean, duration: Long = 200L) {
    // Cancelling the running fade first keeps a pending fade-out from firing its hiding end action
    // after a fade-in has started.
    animate().cancel()
    if (isVisible) {
        alpha = 0f
        this.isVisible = true
        animate().alpha(1f).setDuration(duration)
    } else {
        // The view stays visible while it fades out and is hidden only when the fade completes.
        animate().alpha(0f).setDuration(duration).withEndAction { this.isVisible = false }
    }
}

/**
 * Adds the status bar height to the view's top margin once insets arrive.
 */
fun View.addWindowInsetToTopMargin(consume: Boolean) {
    // The margin is read once, so every inset dispatch adds to the original value. A 16px margin
    // with a 24px bar stays at 40px however often insets arrive.
    val initialTopMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = initialTopMargin + top }
        // Consuming stops the insets from reaching this view's children; otherwise they pass on
        // unchanged.
        if (consume) WindowInsetsCompat.CONSUMED else insets
    }
}
