package com.m360.android.design.reactions

import android.content.res.Resources
import com.m360.android.design.R

private const val ANIMATION_DURATION = 500L

/**
 * Shared by both holder types, so their compact and full heights match.
 */
internal fun getItemViewHeight(resources: Resources, isCompactMode: Boolean): Int =
    if (isCompactMode) {
        resources.getDimensionPixelSize(R.dimen.player_reaction_height_compact)
    } else {
        resources.getDimensionPixelSize(R.dimen.player_reaction_height)
    }
