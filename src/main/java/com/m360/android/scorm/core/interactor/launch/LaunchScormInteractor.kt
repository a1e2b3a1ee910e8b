/*
 * Starts or resumes a player attempt, then either closes it as already completed or readies the
 * SCORM run. The Either chain stops at the first failure. The player attempt is started and stored
 * on coursePlayerRepository, then the SCORM attempt data is read or seeded from the template. Next
 * the package is prepared and a heartbeat is sent, and only then is Ready returned with the
 * repository's base url.
 */
package com.m360.android.scorm.core.interactor.launch

import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository
import com.m360.android.scorm.core.boundary.ScormRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptStarter
import com.m360.mobile.util.Either
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.map
import com.m360.mobile.util.toId
import javax.inject.Inject

/**
 * Starts (or resumes) the attempt of a SCORM course and loads its run-time data; a new attempt
 * starts from the course's template (the platform's online, the downloaded one offline), and
 * offline the downloaded package is unzipped for the local server.
 */
class LaunchScormInteractor @Inject constructor(
    private val scormRepository: ScormRepository,
    private val scormAttemptRepository: ScormAttemptRepository,
    private val scormAttemptTemplateRepository: ScormAttemptTemplateRepository,
    private val accountRepository: AccountRepository,
    private val attemptRepository: AttemptRepository,
    private val localeRepository: LocaleRepository,
    private val playerAttemptStarter: PlayerAttemptStarter,
    private val playerAttemptCloser: PlayerAttemptCloser,
    private val coursePlayerRepository: CoursePlayerRepository,
    private val heartbeater: Heartbeater,
) {

    sealed class Response {
        data object AlreadyCompleted : Response()
        data class Ready(val attemptId: String, val scormAttempt: ScormAttempt, val iFrameBaseUrl: String) : Response()
    }

    suspend operator fun invoke(attemptId: String?, attemptContext: AttemptContext): Either<Response, Throwable> =
        playerAttemptStarter.start(attemptId?.toId(), attemptContext).flatMap { playerAttempt ->
            coursePlayerRepository.attempt = playerAttempt
            // A progress of 100 or more means the attempt is finished. It is closed with true and
            // reported as AlreadyCompleted, and a failure to close is returned as that failure.
            if (playerAttempt.progress >= 100) {
                playerAttemptCloser.close(playerAttempt, true).flatMap { Success<Response, Throwable>(Response.AlreadyCompleted) }
            } else {
                // map drops preparePackage's own value, so the SCORM attempt flows on to the
                // heartbeat.
                getScormAttempt(playerAttempt.id, attemptContext.courseId.raw)
                    .flatMap { scormAttempt ->
                        scormRepository.preparePackage(attemptContext.courseId.raw, scormAttempt.packageId).map { scormAttempt }
                    }
                    .flatMap { scormAttempt ->
                        heartbeater.beat(playerAttempt).flatMap {
                            // The heartbeat must succeed before the run is reported ready; its
                            // value is not used.
                            Success<Response, Throwable>(Response.Ready(playerAttempt.id, scormAttempt, scormRepository.baseUrl))
                        }
                    }
            }
        }

    private suspend fun getScormAttempt(attemptId: String, courseId: String): Either<ScormAttempt, Throwable> {
        val stored = scormAttemptRepository.getScormAttempt(attemptId)
        // Stored data is returned as it is, even when a template exists.
        if (stored is Either.First) return stored
        // Only an attempt with no data yet starts from the template; another failure is passed on,
        // so the stored data is not written over.
        val error = (stored as Either.Second).value
        // Example: a NoSuchElementException or an API error with status 404 goes on to the
        // template, while any other error, such as a 500, is returned untouched.
        if (error !is NoSuchElementException && (error as? M360Error.ApiRequest)?.statusCode != 404) return stored
        // The template is written as this attempt's data before it is returned, so the next launch
        // reads it as stored data; a failed write fails the launch.
        return scormAttemptTemplateRepository.getTemplate(courseId).flatMap { template ->
            scormAttemptRepository.updateScormAttempt(attemptId, template).flatMap { Success<ScormAttempt, Throwable>(template) }
        }
    }
}
