/*
 * Opens the search screen by swapping the fragment in R.id.content in a single back-stack
 * transaction, taking a shared view along for the transition when one is given.
 */
package com.m360.android.search.navigation

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import com.m360.android.search.R
import com.m360.android.search.ui.main.view.SearchFragment
import javax.inject.Inject

/**
 * Shows the search screen in place of the current tab; back returns to the tab.
 */
class FragmentSearchNavigator @Inject constructor(
    private val fragmentManager: FragmentManager,
) : SearchNavigator {

    override fun navigateToSearch(sharedElement: Any?) {
        // A sharedElement that is not a View, or a View without a transition name, is skipped, and
        // the screen then opens without a shared transition.
        fragmentManager.beginTransaction().apply {
            (sharedElement as? View)?.let { view ->
                ViewCompat.getTransitionName(view)?.let { addSharedElement(view, it) }
            }
            // Shared element transitions between fragments need reordering allowed.
            setReorderingAllowed(true)
            replace(R.id.content, SearchFragment.newInstance(isFromMainMenu = false))
            // Adding to the back stack lets back pop the search fragment and bring the previous
            // content back.
            addToBackStack(null)
        }.commit()
    }
}
