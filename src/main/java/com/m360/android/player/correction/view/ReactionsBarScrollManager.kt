/*
 * Two callbacks each overwrite one flag and then recompute, so the bar is compact while either
 * flag holds; the latest value of each flag wins whatever order the calls arrive in.
 */
package com.m360.android.player.correction.view

import com.m360.android.design.reactions.PlayerReactionsBar

/**
 * Folds the reactions bar into its compact form once the correction is read to its end or the
 * forum page is shown, and unfolds it when the learner goes back.
 */
internal class ReactionsBarScrollManager(private val reactionsBar: PlayerReactionsBar) {

    private var isContentScrolledToEnd = false
    private var isForumSelected = false

    fun onContentScrolled(isScrolledToEnd: Boolean) {
        isContentScrolledToEnd = isScrolledToEnd
        update()
    }

    fun onViewPagerScrolled(isForumSelected: Boolean) {
        this.isForumSelected = isForumSelected
        update()
    }

    private fun update() {
        val compact = isContentScrolledToEnd || isForumSelected
        // Assigns only on change, so repeated scroll events with the same outcome leave the bar
        // alone.
        if (reactionsBar.isCompactMode != compact) reactionsBar.isCompactMode = compact
    }
}
