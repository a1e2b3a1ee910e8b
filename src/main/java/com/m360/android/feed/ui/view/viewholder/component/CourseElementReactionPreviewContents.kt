/*
 * Provides a composable sample of `CourseElementReactionPreview` showing four reaction drawables,
 * each paired with null, and the label "10". Because it is an internal var, it can be reassigned
 * within the module.
 */
package com.m360.android.feed.ui.view.viewholder.component

import androidx.compose.runtime.Composable
import com.m360.android.design.R as DesignR

object CourseElementReactionPreviewContents {
    // Sample content showing every reaction type with a fixed count.
    internal var allReactions: @Composable () -> Unit = {
        CourseElementReactionPreview(
            listOf(
                DesignR.drawable.ic_reaction_like to null,
                DesignR.drawable.ic_reaction_learned to null,
                DesignR.drawable.ic_reaction_outdated to null,
                DesignR.drawable.ic_reaction_confused to null
            ),
            "10"
        )
    }
}
