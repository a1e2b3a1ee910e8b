/*
 * Gathers what the course screen needs before play, or a redirect, or a reported failure. execute
 * turns every exception from load into Failure. load uses getOrThrow for the parts the screen
 * cannot do without: the account user, an attempt that was asked for by id, and the course. It
 * uses getOrNull for the optional parts: the author, the options, the cached attempts and the
 * offline programs. The steps run in a fixed order. First it picks freshness from connectivity and
 * checks for a redirect. Then it resolves the attempt, switches the app language to that attempt's
 * language, and only after that loads the course, the author, the options and the offline state.
 */
package com.m360.mobile.player.course.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.attempt.core.entity.CourseContext
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.offline.core.boundary.ProgramOfflineRepository
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.player.config.PlayerConfig
import com.m360.mobile.player.course.ui.PlayerCourseNavigation
import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.network.NetworkChecker
import kotlin.time.Duration

/**
 * Everything the course screen shows before the course is played: the course in the language to
 * play it in, its author, the attempt going on in its context and that context's options. A
 * course whose program or path session is over sends the learner back to the session instead.
 */
class LoadCourseToPlayInteractor(
    private val accountRepository: AccountRepository,
    private val courseRepository: CourseRepository,
    private val userRepository: UserRepository,
    private val attemptRepository: AttemptRepository,
    private val programRepository: ProgramRepository,
    private val pathRepository: PathRepository,
    private val programOfflineRepository: ProgramOfflineRepository,
    private val localeRepository: LocaleRepository,
    private val networkChecker: NetworkChecker,
    private val configRepository: ConfigRepository,
) {

    /**
     * The course context is the whole request; the attempt context, the optional attempt id and
     * the path context all come from it.
     */
    data class Request(val courseContext: CourseContext)

    sealed class Response {
        data class Success(
            val course: Course,
            val author: User?,
            val attempt: Attempt?,
            val attemptContext: AttemptContext,
            val attemptOptions: AttemptOptions?,
            val isInOnlineSessionContext: Boolean,
            val isCourseDownloaded: Boolean,
        ) : Response()

        /**
         * Redirect carries where the learner is sent instead of the course screen.
         */
        data class Redirect(val navigation: PlayerCourseNavigation) : Response()

        data class Failure(val error: M360Error) : Response()
    }

    /**
     * Every throwable, including those raised by getOrThrow inside load, is converted to
     * M360Error, reported, and returned as Failure.
     */
    suspend fun execute(request: Request): Response = try {
        load(request.courseContext)
    } catch (t: Throwable) {
        val error = t.toM360Error()
        error.report()
        Response.Failure(error)
    }

    private suspend fun load(courseContext: CourseContext): Response {
        // Offline, whatever is cached is good enough.
        val freshness = if (networkChecker.isNetworkAvailable()) Duration.ZERO else Duration.INFINITE
        val attemptContext = courseContext.attemptContext
        // A Program context redirects once its session's end date is past. A Path context needs a
        // pathContext and a home session whose id matches the attempt's pathSessionId and whose
        // status is not Running. A failed fetch or an unfound session gives no redirect. Checking
        // here, before the account, attempt and course are fetched, lets a redirect skip those
        // requests.
        getRedirection(courseContext, freshness)?.let { return Response.Redirect(it) }

        val accountUser = accountRepository.getAccountUser().getOrThrow()
        // An attemptId that was given must load, or the whole request fails. Without one, the
        // newest unfinished cached attempt of exactly this context is resumed: of two unfinished
        // attempts modified at 1000 and 2000 ms, the one at 2000 wins. No match, or a failed cache
        // read, leaves attempt null.
        val attempt = courseContext.attemptId
            ?.let { attemptRepository.getAttempt(it, freshness).getOrThrow() }
            ?: attemptRepository.getCachedAttempts(accountUser.id, attemptContext.courseId).getOrNull()
                ?.filter { it.context == attemptContext && !it.finished }
                ?.maxByOrNull { it.modifiedAt.milliseconds }
        // A resumed attempt is played in the language it was started in.
        attempt?.let { courseRepository.getCourseBestLang(attemptContext.courseId, it.id.raw).getOrNull() }
            ?.takeIf { it != localeRepository.currentLanguage }
            ?.let { localeRepository.selectLanguage(it) }

        // When globalization is disabled in the player config, the course is kept but its
        // availableTranslations is emptied.
        val course = courseRepository.getCourse(attemptContext.courseId, freshness).getOrThrow()
            .let { if (configRepository.getConfigValue(PlayerConfig.isGlobalizationEnabled)) it else it.copy(availableTranslations = emptyList()) }
        // A missing authorId or a failed lookup leaves the author null; failed options likewise
        // become null instead of failing the load.
        val author = course.authorId?.let { userRepository.getUser(it, freshness).getOrNull() }
        val attemptOptions = attemptRepository.getAttemptOptions(attemptContext, freshness).getOrNull()
        // The course counts as downloaded when it was offlined on its own, or when any offline
        // program of this user contains it. A failed program lookup counts as none.
        val isCourseDownloaded = course.offlinedAt != null ||
            programOfflineRepository.getOfflineProgramsWithCourse(accountUser.id.raw, course.id.raw)
                .getOrNull().orEmpty().isNotEmpty()

        // isInOnlineSessionContext is true only for Program and Path attempt contexts.
        return Response.Success(
            course = course,
            author = author,
            attempt = attempt,
            attemptContext = attemptContext,
            attemptOptions = attemptOptions,
            isInOnlineSessionContext = attemptContext is AttemptContext.Program || attemptContext is AttemptContext.Path,
            isCourseDownloaded = isCourseDownloaded,
        )
    }

    /**
     * A course of an ended program session leads back to the session; a course of a path session
     * that no longer runs leads back to the path.
     */
    private suspend fun getRedirection(courseContext: CourseContext, freshness: Duration): PlayerCourseNavigation? =
        when (val attemptContext = courseContext.attemptContext) {
            is AttemptContext.Program -> programRepository.getProgramSession(attemptContext.programSessionId, freshness)
                .getOrNull()
                ?.takeIf { it.endDate.milliseconds < Timestamp.now().milliseconds }
                ?.let { PlayerCourseNavigation.RedirectToSession(it.id.raw) }
            is AttemptContext.Path -> courseContext.pathContext?.let { pathContext ->
                pathRepository.getHomePathSessions(Id(pathContext.pathId), freshness).getOrNull()
                    ?.find { it.id.raw == attemptContext.pathSessionId }
                    ?.takeIf { it.runningStatus != PathSession.Status.Running }
                    ?.let { PlayerCourseNavigation.RedirectToPath(pathContext.pathId, pathContext.mandatoryReplay) }
            }
            else -> null
        }
}
