package com.m360.mobile.player.courseelements.ui.description.model

import com.m360.mobile.richtext.RichText

/**
 * The optional description of a question and the id of its linked media.
 */
data class QuestionDescriptionAndMedia(
    val description: RichText?,
    val mediaId: String?,
)
