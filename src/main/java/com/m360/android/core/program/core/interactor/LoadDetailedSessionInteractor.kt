package com.m360.android.core.program.core.interactor

import com.m360.android.core.program.core.entity.DetailedSession
import com.m360.android.core.program.data.api.ProgramApi
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.map
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds
import kotlin.time.Duration

/**
 * A program session, its template and the template's modules. Failing to read the session, the
 * template or the modules fails the whole; course titles that cannot be read are left out.
 */
class LoadDetailedSessionInteractor(
    private val programRepository: ProgramRepository,
    private val programApi: ProgramApi,
    private val courseRepository: CourseRepository,
) {
    suspend operator fun invoke(sessionId: String, freshness: Duration): Either<DetailedSession, Throwable> =
        programRepository.getProgramSession(sessionId.toId(), freshness).flatMap { session ->
            programRepository.getProgramTemplate(session.templateId, freshness).flatMap { template ->
                programApi.getModules(template.id.raw).map { modules ->
                    val courseIds = modules.mapNotNull { it.course }.distinct()
                    val titles = if (courseIds.isEmpty()) emptyMap() else courseRepository.getCourseTitles(courseIds.toIds()).getOrDefault(emptyMap())
                    DetailedSession(session, template, modules, titles.mapKeys { it.key.raw })
                }
            }
        }
}
