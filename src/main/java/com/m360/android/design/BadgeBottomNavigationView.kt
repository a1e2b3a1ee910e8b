/*
 * Bottom navigation bar that inflates a badge layout into each menu item's view at construction
 * and keeps every count it is given in a map keyed by item id. Counts are pushed to the BadgeView
 * found under that item's view. After any visibility change, all stored counts are written again,
 * with zero for items never set.
 */
package com.m360.android.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.forEach
import com.google.android.material.bottomnavigation.BottomNavigationView

class BadgeBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BottomNavigationView(context, attrs, defStyleAttr) {

    private val badgesValues = mutableMapOf<Int, Int>()

    init {
        createBadges()
    }

    private fun createBadges() {
        menu.forEach {
            // Badges are added only here in init, so only items present in the menu at
            // construction get one.
            val menuItemContainer = findViewById<ViewGroup>(it.itemId)
            LayoutInflater.from(context).inflate(R.layout.partial_badge, menuItemContainer, true)
        }
    }

    fun changeItemVisibility(itemId: Int, isVisible: Boolean) {
        menu.findItem(itemId)?.isVisible = isVisible
        menu.forEach {
            setNotificationBadge(it.itemId, badgesValues[it.itemId] ?: 0)
        }
    }

    fun setNotificationBadge(itemId: Int, badgeCount: Int) {
        // If the item view or badge is not found, the display update is skipped but the count is
        // still stored for later replays.
        getNotificationBadge(itemId)?.count = badgeCount
        badgesValues[itemId] = badgeCount
    }

    private fun getNotificationBadge(itemId: Int): BadgeView? {
        val menuItemContainer = findViewById<ViewGroup>(itemId)
        return menuItemContainer?.findViewById(R.id.badge)
    }

}
