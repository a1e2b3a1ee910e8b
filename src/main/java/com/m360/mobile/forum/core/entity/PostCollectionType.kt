/*
 * Lists the collection kinds a post can target.
 */
package com.m360.mobile.forum.core.entity

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.api.toCourseElementType

enum class PostCollectionType {
    Users,
    Questions,
    Medias,
    Sheets,
    Polls,
    ProgramSession,
    Courses,
    Groups,
    LearningNeeds,
    Responses,
    Posts,
    Projects,
    ;

    /**
     * Converts through the constant's name, so renaming a constant changes the string the course
     * mapping receives.
     */
    fun toCourseElementType(): CourseElement.Type = toCourseElementType(this.name)
}
