/*
 * Wraps the platform's HTTP API for courses, their elements and corrections. Each call sends one
 * Ktor request to a relative path and decodes the JSON body into an Api transfer type. Every call
 * except getCourseTitles then turns that type into a core entity with toModel().
 */
package com.m360.mobile.course.data.api

import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.Serializable

/**
 * Courses, their elements and the corrections of their questions.
 */
class CourseApi(
    private val client: HttpClient,
) {
    /**
     * A null lang adds no query parameter. For example, getCourse("c1", "fr") requests
     * courses/c1?lang=fr.
     */
    suspend fun getCourse(courseId: String, lang: String?): Course =
        client.get("courses/$courseId") { lang?.let { parameter("lang", it) } }.body<ApiCourse>().toModel()

    /**
     * Posts the ids as JSON {"ids": [...]} and decodes the reply directly into a map, with no
     * toModel step.
     */
    suspend fun getCourseTitles(courseIds: List<String>): Map<String, String> =
        client.post("courses/titles") {
            contentType(ContentType.Application.Json)
            setBody(ApiCourseIds(courseIds))
        }.body()

    /**
     * The path segment comes from getApiName, so a QUESTION with id q1 is read from questions/q1.
     */
    suspend fun getCourseElement(type: CourseElement.Type, elementId: String, lang: String?): CourseElement =
        client.get("${type.getApiName()}/$elementId") { lang?.let { parameter("lang", it) } }
            .body<ApiCourseElement>().toModel()

    /**
     * isPoll picks the collection: true gives polls/{id}/correction and false gives
     * questions/{id}/correction.
     */
    suspend fun getCorrection(elementId: String, isPoll: Boolean): Correction =
        client.get("${if (isPoll) "polls" else "questions"}/$elementId/correction").body<ApiCorrection>().toModel()

    @Serializable
    private data class ApiCourseIds(val ids: List<String>)
}
