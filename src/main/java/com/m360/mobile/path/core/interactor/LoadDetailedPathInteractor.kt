/*
 * Loads everything a path detail screen needs and folds it into one success or failure result.
 * `load` is the only public entry; it delegates to `loadResponse`, which first fetches the account
 * user and then the path, one after the other, and then starts parallel fetches for every step
 * type, the tracking, the sessions, the slots and the certificates. Those deferred results are
 * then awaited and assembled into a `DetailedPath`, together with feature flags read from
 * `ConfigRepository` and the enrollment plugin state from `PlatformRepository`. Any error raised
 * along the way ends up in `load`'s catch and becomes a reported `Failure`.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.certificate.core.repository.CertificateRepository
import com.m360.mobile.classroom.config.ClassroomConfig
import com.m360.mobile.classroom.core.boundary.ClassroomRepository
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.path.config.PathConfig
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.DetailedPath
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.platform.core.PlatformRepository
import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadDetailedPathInteractor(
    internal val accountUserRepository: AccountRepository,
    private val certificateRepository: CertificateRepository,
    private val classroomRepository: ClassroomRepository,
    private val configRepository: ConfigRepository,
    private val courseRepository: CourseRepository,
    internal val pathRepository: PathRepository,
    private val platformRepository: PlatformRepository,
    private val programRepository: ProgramRepository,
    internal val userRepository: UserRepository,
    private val localeRepository: LocaleRepository,
    private val trackingOfflineUpdater: PathTrackingOfflineUpdater,
) {

    /**
     * `freshness` is passed unchanged to every repository call made while building the response.
     */
    data class Request(
        val pathId: Id<Path>,
        val freshness: Duration,
    )

    sealed class Response {

        /**
         * Apart from `detailedPath`, `pathTracking` and `hasSelfEnrolled`, these fields are either
         * a session picked from the home path sessions or a feature flag.
         */
        data class Success(
            val detailedPath: DetailedPath,
            val pathSession: PathSession?,
            val pathTracking: PathTracking,
            val isSessionAvailable: Boolean,
            val hasSelfEnrolled: Boolean,
            val isSlotFeatureEnabled: Boolean,
            val isSelfRegisterFeatureEnabled: Boolean,
            val isSwitchSlotFeatureEnabled: Boolean,
            val isCheckInFeatureEnabled: Boolean,
            val isRSVPEnabled: Boolean,
            val isEnrollmentRequestEnabled: Boolean,
            val isEnrollmentPluginEnabled: Boolean,
        ) : Response()

        data class Failure(val error: M360Error) : Response()
    }

    /**
     * Never throws: any `Throwable` from the whole load, including a failure in one of the
     * parallel child jobs, is converted, reported and wrapped in `Failure`.
     */
    suspend fun load(request: Request): Response {
        return try {
            loadResponse(request.pathId, request.freshness)
        } catch (t: Throwable) {
            val error = t.toM360Error()
            error.report()
            Response.Failure(error)
        }
    }

    /**
     * `coroutineScope` ties all child jobs to this call, so one `getOrThrow` failure cancels the
     * remaining fetches and rethrows here.
     */
    private suspend fun loadResponse(
        pathId: Id<Path>,
        freshness: Duration,
    ) = coroutineScope {
        // The account user and the path are each awaited right after starting, so they load in
        // sequence before anything else; the path is needed to know which steps to fetch.
        val accountUserJob = async { accountUserJob(freshness) }
        val accountUser: AccountUser = accountUserJob.await().getOrThrow()
        val pathJob = async { pathJob(pathId, freshness) }
        val path: Path = pathJob.await().getOrThrow()

        // Destructuring depends on `splitByTypes` returning exactly these four lists in this
        // order.
        val (courseSteps, programTemplateSteps, pathSteps, classroomSteps) = path.steps.splitByTypes()

        val courseJobMap = getCourseAsync(courseSteps, path.companyId, freshness)
        val programJobMap = getProgramTemplatesAsync(programTemplateSteps.map { it.id }, freshness)
        val pathJobMap = getPathsAsync(pathSteps.map { it.id.toId() }, freshness)
        val userJobMap = getUsersAsync(path)
        // Tracking must be awaited here because program session ids come from its step trackings.
        val trackingJobHelper = async { trackingJob(pathId, accountUser, freshness) }
        // The offline updater runs on the fetched tracking before it is used for sessions or
        // returned.
        val pathTracking = trackingOfflineUpdater.update(trackingJobHelper.await().getOrThrow())
        val sessionJobMap = getProgramSessionsAsync(pathTracking, freshness)
        val homePathSessionsJob = getHomePathSessionsAsync(pathId, freshness)
        val pathSessions = homePathSessionsJob.await()
        val assignedSession = getAssignedSession(pathSessions)
        val catalogSession = getCatalogSession(pathSessions)
        val enrollmentPendingSession = getEnrollmentPendingSession(pathSessions)
        // Slots are requested for the assigned session if there is one, otherwise for the running
        // catalog session; with neither, the session id is null.
        val slotJobMap =
            getClassroomSlotsAsync(assignedSession?.id ?: catalogSession?.id, classroomSteps.map { it.id }, freshness)

        val certificateEnabled = configRepository.getConfigValue(PathConfig.isCertificateEnabled)
        // `takeIf` on the interactor yields this instance or null, so the certificate fetch starts
        // only when the path has an outline id and certificates are enabled.
        val certificateJob = takeIf { path.certificateOutlineId != null && certificateEnabled }
            ?.getCertificateAsync(path.id, freshness)

        // The `!!` relies on the null check in the `takeIf` condition just before it.
        val certificationJob = takeIf { pathTracking.certificationUid != null && certificateEnabled }
            ?.getCertificationAsync(pathTracking.certificationUid!!, freshness)

        val companyId = accountUser.companyId
        // Awaiting starts only after every job has been launched, so the fetches overlap.
        val courseMap = courseJobMap.mapValues { it.value.await() }
        val programTemplateMap = programJobMap.mapValues { it.value.await() }
        val programSessionMap = sessionJobMap.mapValues { it.value.await() }
        val pathMap = pathJobMap.mapValues { it.value.await() }
        val slotMap = slotJobMap.mapValues { it.value.await() }
        val userMap = userJobMap.await()
        val certificateOutline = certificateJob?.let { it.await().getOrThrow() }
        val certification = certificationJob?.let { it.await().getOrThrow() }
        val detailedPath =
            DetailedPath(
                companyId = companyId,
                path = path,
                courseMap = courseMap,
                programTemplateMap = programTemplateMap,
                programSessionMap = programSessionMap,
                pathMap = pathMap,
                slotMap = slotMap,
                userMap = userMap,
                certificateOutline = certificateOutline,
                certification = certification,
            )

        // With a running catalog session, this is true when no session is assigned or the assigned
        // one is not running; an assigned running session makes it false.
        val isSessionAvailable = catalogSession != null && assignedSession?.runningStatus != PathSession.Status.Running
        val isSlotFeatureEnabled = configRepository.getConfigValue(ClassroomConfig.areSlotsEnabled)
        val isSelfRegisterFeatureEnabled = configRepository.getConfigValue(ClassroomConfig.isSelfRegisterEnabled)
        val isSwitchSlotFeatureEnabled = configRepository.getConfigValue(ClassroomConfig.isSlotSwitchEnabled)
        val isCheckInFeatureEnabled = configRepository.getConfigValue(ClassroomConfig.isCheckInEnabled)
        val isRSVPEnabled = configRepository.getConfigValue(ClassroomConfig.isRSVPEnabled)
        val isEnrollmentRequestEnabled = configRepository.getConfigValue(PathConfig.isEnrollmentRequestEnabled)
        val isEnrollmentPluginEnabled = getIsEnrollmentPluginEnabled()
        // Changes the selected language as a side effect, just before the success is built.
        updateCurrentLanguage(path)

        Response.Success(
            detailedPath = detailedPath,
            pathSession = enrollmentPendingSession ?: assignedSession,
            pathTracking = pathTracking,
            isSessionAvailable = isSessionAvailable,
            hasSelfEnrolled = pathTracking.isSelfEnrolled,
            isSlotFeatureEnabled = isSlotFeatureEnabled,
            isSelfRegisterFeatureEnabled = isSelfRegisterFeatureEnabled,
            isSwitchSlotFeatureEnabled = isSwitchSlotFeatureEnabled,
            isCheckInFeatureEnabled = isCheckInFeatureEnabled,
            isRSVPEnabled = isRSVPEnabled,
            isEnrollmentRequestEnabled = isEnrollmentRequestEnabled,
            isEnrollmentPluginEnabled = isEnrollmentPluginEnabled,
        )
    }

    /**
     * Keyed by step id, so when two steps share an id only the last one's job is kept in the map.
     */
    private fun CoroutineScope.getCourseAsync(
        courseSteps: List<Path.Step>,
        companyId: Id<Company>,
        freshness: Duration,
    ) = courseSteps.associate { step ->
        step.id to async {
            val courseOrError = courseRepository.getCourse(step.id.toId(), freshness)
            try {
                courseOrError.getOrThrow()
            } catch (error: M360Error.ApiRequest) {
                // Without access rights, the course is built from the step itself
                takeIf { error.statusCode == INVALID_RIGHTS }
                    ?.let { step.toCourse(companyId) }
                    ?: throw error
            }
        }
    }

    private fun CoroutineScope.getProgramTemplatesAsync(
        programTemplateIds: List<String>,
        freshness: Duration,
    ) = programTemplateIds.associateWith { id ->
        async {
            programRepository.getProgramTemplate(id.toId(), freshness).getOrThrow()
        }
    }

    private fun CoroutineScope.getUsersAsync(path: Path) = async {
        getUserMap(path)
    }

    /**
     * Only step trackings that carry a session id produce a fetch; the map is empty when none do.
     */
    private fun CoroutineScope.getProgramSessionsAsync(
        pathTracking: PathTracking,
        freshness: Duration,
    ): Map<String, Deferred<ProgramSession>> {
        val programSessionIds = pathTracking.stepTrackings.mapNotNull { it.step.sessionId }
        return programSessionIds.associateWith { sessionId ->
            async {
                programRepository.getProgramSession(sessionId.toId(), freshness).getOrThrow()
            }
        }
    }

    private fun CoroutineScope.getPathsAsync(
        pathIds: List<Id<Path>>,
        freshness: Duration,
    ) = pathIds.associateWith { id ->
        async {
            pathRepository.getPath(id, freshness).getOrThrow()
        }
    }

    private fun CoroutineScope.getHomePathSessionsAsync(pathId: Id<Path>, freshness: Duration) = async {
        pathRepository.getHomePathSessions(pathId, freshness).getOrThrow()
    }

    /**
     * Returns the repository result unwrapped; `loadResponse` calls `getOrThrow` after awaiting.
     */
    private fun CoroutineScope.getCertificateAsync(pathId: Id<Path>, freshness: Duration) = async {
        certificateRepository.getCertificateOutlineForPath(pathId.raw, freshness)
    }

    private fun CoroutineScope.getCertificationAsync(certificationUid: Long, freshness: Duration) = async {
        certificateRepository.getCertification(certificationUid, freshness)
    }

    /**
     * Takes the first session flagged `isMostRelevant`, or null if none is flagged.
     */
    private fun getAssignedSession(pathSessions: List<PathSession>): PathSession? {
        return pathSessions.find { pathSession -> pathSession.isMostRelevant }
    }

    /**
     * Among catalog sessions in `sessionOrder`, picks the first that is running; returns null when
     * none is running or the list is empty.
     */
    private fun getCatalogSession(sessions: List<PathSession>): PathSession? {
        return sessions
            .filter { it.isInCatalog }
            .sortedWith(PathSession.sessionOrder)
            .firstOrNull { it.runningStatus == PathSession.Status.Running }
    }

    /**
     * Uses the same filter and order as `getCatalogSession`, but picks the first catalog session
     * with a pending registration request.
     */
    private fun getEnrollmentPendingSession(sessions: List<PathSession>): PathSession? {
        return sessions
            .filter { it.isInCatalog }
            .sortedWith(PathSession.sessionOrder)
            .firstOrNull { it.hasPendingRegistrationRequest }
    }

    /**
     * Every classroom step is fetched with the same session id.
     */
    private fun CoroutineScope.getClassroomSlotsAsync(
        sessionId: Id<PathSession>?,
        classroomIds: List<String>,
        freshness: Duration,
    ): Map<String, Deferred<List<ClassroomSlot>>> {
        return classroomIds.associateWith { id ->
            async { classroomRepository.getClassroomSlots(sessionId?.raw,id, freshness).getOrThrow() }
        }
    }

    /**
     * Steps of any other type are dropped; a type with no steps yields an empty list, so there are
     * always four lists.
     */
    private fun List<Path.Step>.splitByTypes(): List<List<Path.Step>> {
        return groupBy { it.type }.let { stepMap ->
            listOf(
                stepMap[Path.Step.Type.Course].orEmpty(),
                stepMap[Path.Step.Type.ProgramTemplate].orEmpty(),
                stepMap[Path.Step.Type.Path].orEmpty(),
                stepMap[Path.Step.Type.Classroom].orEmpty()
            )
        }
    }

    private fun updateCurrentLanguage(path: Path) {
        val currentLanguage = localeRepository.currentLanguage
        // The path's translations propose a language based on the current one, and that proposal
        // is always selected, even if it equals the current language.
        val language = path.translations.proposedLanguageFor(currentLanguage)
        localeRepository.selectLanguage(language)
    }

    private fun isEnrollmentPluginEnabledLocally(): Boolean =
        configRepository.getConfigValue(PathConfig.isEnrollmentPluginEnabled)

    private suspend fun isEnrollmentPluginEnabledRemotely(): Boolean {
        // A failed features request counts as disabled rather than failing the load.
        return when (val result = platformRepository.getActiveFeatures()) {
            is Either.First -> result.value.pathsEnrollmentPlugin
            is Either.Second -> false
        }
    }

    /**
     * The local config flag gates the network call: the platform features are fetched only when
     * the flag is on.
     */
    private suspend fun getIsEnrollmentPluginEnabled(): Boolean {
        return if (isEnrollmentPluginEnabledLocally()) {
            isEnrollmentPluginEnabledRemotely()
        } else {
            false
        }
    }

    companion object {

        /**
         * HTTP status for a forbidden request, which `getCourseAsync` treats as a lack of access
         * rights.
         */
        private const val INVALID_RIGHTS = 403
    }
}
