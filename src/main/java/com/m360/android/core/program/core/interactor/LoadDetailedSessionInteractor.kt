/*
 * Chains three reads with flatMap and map: the session, then its template by the session's
 * templateId, then that template's modules. A failure at any step returns that error and skips the
 * later steps. Inside the final map it gathers course titles, computes the status against the
 * current time and reads the registration, and none of these can fail the result. Session,
 * template and registration reads use the caller's freshness, while the modules read takes none.
 */
package com.m360.android.core.program.core.interactor

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.DetailedSession
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState
import com.m360.android.core.program.core.interactor.util.LoadSessionStatus
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.map
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds
import kotlin.time.Duration

/**
 * A program session, its template and the template's modules, with where the session stands and
 * the learner's registration. Failing to read the session, the template or the modules fails the
 * whole; course titles that cannot be read are left out, an unreadable registration is unknown.
 */
class LoadDetailedSessionInteractor(
    private val programRepository: ProgramRepository,
    private val courseRepository: CourseRepository,
    private val mediaRepository: MediaRepository,
    private val userRepository: UserRepository,
    private val accountRepository: AccountRepository,
    private val attemptRepository: AttemptRepository,
    private val loadSessionStatus: LoadSessionStatus,
    private val loadRegistrationState: LoadRegistrationState,
    private val localeRepository: LocaleRepository,
) {
    suspend operator fun invoke(sessionId: String, freshness: Duration): Either<DetailedSession, Throwable> =
        programRepository.getProgramSession(sessionId.toId(), freshness).flatMap { session ->
            programRepository.getProgramTemplate(session.templateId, freshness).flatMap { template ->
                programRepository.getModules(template.id.raw).map { modules ->
                    val courseIds = modules.mapNotNull { it.course }.distinct()
                    // With no courses the title lookup is skipped. A failed lookup becomes an
                    // empty map, so every title is then absent.
                    val titles = if (courseIds.isEmpty()) emptyMap() else courseRepository.getCourseTitles(courseIds.toIds()).getOrDefault(emptyMap())
                    DetailedSession(
                        session, template, modules, titles.mapKeys { it.key.raw },
                        loadSessionStatus.status(session, Timestamp.now()), loadRegistrationState(sessionId, freshness).getOrNull(),
                    )
                }
            }
        }
}
