/*
 * Turns a course element type into the localized summary title through the resources repository,
 * with questions and polls sharing one title.
 */
package com.m360.android.player.reactions.summary.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.player.R
import com.m360.mobile.course.core.entity.CourseElement
import javax.inject.Inject

class ReactionSummaryTitleMapper @Inject constructor(
    private val resources: ResourcesRepository,
) {
    fun map(type: CourseElement.Type): String {
        return when (type) {
            CourseElement.Type.SHEET -> resources.getString(R.string.reaction_summary_title_sheet)
            CourseElement.Type.MEDIA -> resources.getString(R.string.reaction_summary_title_media)
            CourseElement.Type.QUESTION, CourseElement.Type.POLL -> resources.getString(R.string.reaction_summary_title_question)
            // External content has no reactions, so starting the summary on such an element throws
            // here before any load begins.
            CourseElement.Type.EXTERNAL_CONTENT -> throw IllegalArgumentException("No reactions on external content")
        }
    }
}
