/*
 * Serializable shape of a course from the platform, with defaults for the fields a payload may
 * leave out. toModel maps it to Course. Fields the payload never carries are fixed: duration and
 * offlinedAt are null and syncedAt is now. A missing defaultLang falls back to lang, so the
 * course's current language is then also its default.
 */
package com.m360.mobile.course.data.api

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCourse(
    val _id: String,
    val company: String,
    val author: String? = null,
    val name: String,
    val description: String = "",
    val mainMedia: String? = null,
    val elements: List<ApiElementSummary> = emptyList(),
    val externalContent: ApiExternalContent? = null,
    val scorm: Boolean = false,
    val mobileFriendly: Boolean = true,
    val stats: ApiStats? = null,
    val skills: List<String> = emptyList(),
    val social: Boolean = true,
    val canBeOffline: Boolean = false,
    val lang: String,
    val defaultLang: String = lang,
    val translations: List<String> = emptyList(),
) {
    /**
     * A summary of one element, whose type string is converted with toCourseElementType during
     * mapping.
     */
    @Serializable
    internal data class ApiElementSummary(val _id: String, val type: String, val name: String? = null)

    @Serializable
    internal data class ApiExternalContent(val platform: String, val launchUrl: String)

    /**
     * Every statistic is optional, so an empty stats object maps to a Stats with all values null.
     */
    @Serializable
    internal data class ApiStats(val success: Double? = null, val views: Long? = null, val medianTime: Double? = null)

    /**
     * Flags are renamed: scorm becomes isScorm, mobileFriendly becomes isScormMobileFriendly, and
     * social becomes isSocialEnabled. mainMedia stays a raw string, and each skill string is
     * wrapped in Course.Skill.
     */
    fun toModel() = Course(
        id = _id.toId(),
        companyId = company.toId(),
        authorId = author?.toId(),
        name = name,
        description = description,
        mainMediaId = mainMedia,
        elements = elements.map { CourseElementSummary(it._id.toId(), it.type.toCourseElementType(), it.name) },
        externalContent = externalContent?.let { Course.ExternalContent(it.platform, it.launchUrl) },
        isScorm = scorm,
        isScormMobileFriendly = mobileFriendly,
        duration = null,
        stats = stats?.let { Course.Stats(it.success, it.views, it.medianTime) },
        skills = skills.map(Course::Skill),
        offlinedAt = null,
        isSocialEnabled = social,
        canBeOffline = canBeOffline,
        currentLanguage = lang,
        defaultLanguage = defaultLang,
        availableTranslations = translations,
        syncedAt = Timestamp.now(),
    )
}
