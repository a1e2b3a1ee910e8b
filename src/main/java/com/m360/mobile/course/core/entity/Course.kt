/*
 * Holds one course as the app sees it: identity, owner company, texts, ordered element summaries,
 * optional external or SCORM content, statistics, skills, offline state and languages. The nested
 * types group the external launch data, the statistics and the skill names.
 */
package com.m360.mobile.course.core.entity

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

data class Course(
    val id: Id<Course>,
    val companyId: Id<Company>,
    val authorId: Id<User>?,
    val name: String,
    val description: String,
    val mainMediaId: String?,
    val elements: List<CourseElementSummary>,
    val externalContent: ExternalContent?,
    val isScorm: Boolean,
    val isScormMobileFriendly: Boolean,
    val duration: TrainingDuration?,
    val stats: Stats?,
    val skills: List<Skill>,
    val offlinedAt: Timestamp?,
    val isSocialEnabled: Boolean,
    val canBeOffline: Boolean,
    val currentLanguage: String,
    val defaultLanguage: String,
    val availableTranslations: List<String>,
    val syncedAt: Timestamp,
) {
    /**
     * The languages the course can be switched to.
     */
    val languages: List<String> get() = availableTranslations

    /**
     * Launch target of a course hosted on another platform; the course holds null here when there
     * is none.
     */
    data class ExternalContent(
        val externalPlatform: String,
        val launchUrl: String,
    )

    /**
     * Each statistic is nullable on its own, so a course may carry some values and lack others.
     */
    data class Stats(
        val successRate: Double?,
        val views: Long?,
        val medianTime: Double?,
    )

    data class Skill(val name: String)
}
