package com.m360.android.design.player.progress

/**
 * The course's steps as the player's summary lists them, with the one shown.
 */
data class PlayerProgressSummaryUiModel(
    val elements: List<Element>,
    val activeIndex: Int,
) {
    /** One step; isEnd marks the course end page. */
    data class Element(
        val id: String,
        val title: String,
        val isDone: Boolean,
        val isAccessible: Boolean,
        val isEnd: Boolean = false,
    )
}
