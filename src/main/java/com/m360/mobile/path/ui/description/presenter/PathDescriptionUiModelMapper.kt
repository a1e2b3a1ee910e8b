/*
 * Turns a detailed path, its tracking, an optional session and a set of feature flags into the
 * content model of the path description screen. `map` first decides the header action and whether
 * the learner may withdraw. It then builds the header, the list of steps and the optional
 * certificate from those values. Each step is routed by type to a course, sub-path or
 * program-template `mapStep`, to `ClassroomMapper`, or to `mapAssessment`. Top-level extensions
 * format progress badges, step options, relative due dates and session periods using `Strings` and
 * `TimeToTextMapper`.
 */
package com.m360.mobile.path.ui.description.presenter

import com.m360.mobile.certificate.ui.image.CertificateImageFactory
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.ui.mapper.CourseToTrainingUiModelMapper
import com.m360.mobile.design.AssessmentUiModel
import com.m360.mobile.design.Colors
import com.m360.mobile.design.StepUiModel
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingProgress
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.offline.core.entity.DownloadState
import com.m360.mobile.path.config.PathConfig
import com.m360.mobile.path.core.entity.DetailedPath
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.ui.description.PathDescriptionUiModel
import com.m360.mobile.path.ui.description.PathDescriptionUiModel.Content.Header.Action
import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.path.ui.image.PathLibraryImage
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.program.ui.image.ProgramImageFactory
import com.m360.mobile.training.ui.mapper.DurationUiMapper
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.DurationTextMode
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.Translations
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatLongDate
import com.m360.mobile.util.ui.formatShortDate
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds

/**
 * Holds only the injected factories, mappers and repositories, with no mutable state of its own.
 * Each `map` call therefore depends on its arguments plus whatever config values and current
 * language the repositories return at that moment.
 */
class PathDescriptionUiModelMapper(
    private val pathImageFactory: PathImageFactory,
    private val courseMapper: CourseToTrainingUiModelMapper,
    private val programImageFactory: ProgramImageFactory,
    private val userImageFactory: UserImageFactory,
    private val durationMapper: DurationUiMapper,
    private val certificateImageFactory: CertificateImageFactory,
    private val configRepository: ConfigRepository,
    private val localeRepository: LocaleRepository,
) {

    /**
     * Entry point. All feature flags arrive from the caller except the assessment, offline and
     * language-selector flags, which are read from `configRepository`. The language is read once
     * and reused for the header, session and every step, so they all share one language.
     */
    @Suppress("ComplexMethod")
    fun map(
        detailedPath: DetailedPath,
        pathTracking: PathTracking,
        pathSession: PathSession?,
        downloadState: DownloadState,
        isSessionAvailable: Boolean,
        hasSelfEnrolled: Boolean,
        isSlotFeatureEnabled: Boolean,
        isSelfRegisterFeatureEnabled: Boolean,
        isSwitchSlotFeatureEnabled: Boolean,
        isCheckInFeatureEnabled: Boolean,
        isRSVPEnabled: Boolean,
        isEnrollmentRequestEnabled: Boolean,
        isEnrollmentPluginEnabled: Boolean,
    ): PathDescriptionUiModel.Content {
        // Picks the action in order of precedence. The enrollment plugin overrides everything.
        // With enrollment requests enabled and a session present, the session-aware overload
        // decides. Otherwise the tracking overload decides. Any branch may yield null, meaning no
        // header action.
        val pathAction = when {
            isEnrollmentPluginEnabled -> Action.RequestPluginEnrollment
            isEnrollmentRequestEnabled && pathSession != null ->
                mapAction(pathSession, pathTracking)
            else ->
                mapAction(pathTracking, isSessionAvailable)
        }
        val isCompleted = pathTracking.isCompleted
        // False when there is no session, since `null == Running` is false.
        val isRunningSession = pathSession?.runningStatus == PathSession.Status.Running
        // True when there is no session, because each `!= true` check passes on null. With a
        // session, it turns false if a request is pending (or declined), e.g.
        // `hasPendingRegistrationRequest = true` gives false.
        val isRegistrationOpen =
            pathSession?.hasPendingRegistrationRequest != true &&
                pathSession?.hasDeclinedRegistrationRequest != true
        // Self-enrolled learners always qualify. Otherwise the session's registration request must
        // not be `Disabled` and registration must be open. With no session, `null != Disabled` is
        // true and `isRegistrationOpen` is true, so this evaluates to true.
        val shouldDisplayWithdrawSections = hasSelfEnrolled ||
            (
                pathSession?.registrationRequest != PathSession.RegistrationRequest.Disabled &&
                    isRegistrationOpen
                )
        // Requires a running session, so the true value from a null session above never reaches
        // the UI. Example: self-enrolled, not completed, session `Running` gives true; the same
        // with session `Ended` gives false.
        val canWithdraw = shouldDisplayWithdrawSections && !isCompleted && isRunningSession
        val isAssessmentInPathEnabled = configRepository.getConfigValue(PathConfig.isAssessmentsEnabled)
        val selectedLang = localeRepository.currentLanguage
        // `none` on an empty map returns true, so a path with no courses counts as having nothing
        // downloadable. That forces `NOT_DOWNLOADABLE` in the header.
        val allCoursesAreNotDownloadable = detailedPath.courses.values.none { it.canBeOffline }
        // The session block is built only when a session exists, and it carries the `canWithdraw`
        // value computed above.
        return PathDescriptionUiModel.Content(
            header = mapHeader(
                detailedPath = detailedPath,
                selectedLang = selectedLang,
                action = pathAction,
                session = pathSession?.let { mapSession(it, selectedLang, canWithdraw) },
                downloadState = downloadState,
                isOfflinePathFeatureEnabled = configRepository.getConfigValue(PathConfig.isOfflinePathEnabled),
                isGlobalizationFeatureEnabled = configRepository.getConfigValue(PathConfig.isLanguageSelectorEnabled),
                pathTranslations = detailedPath.path.translations,
                allCoursesNotDownloadable = allCoursesAreNotDownloadable,
            ),
            steps = mapSteps(
                detailedPath = detailedPath,
                selectedLang = selectedLang,
                pathTracking = pathTracking,
                isAssessmentsInPathEnabled = isAssessmentInPathEnabled,
                isSlotFeatureEnabled = isSlotFeatureEnabled,
                isSelfRegisterFeatureEnabled = isSelfRegisterFeatureEnabled,
                isSwitchSlotFeatureEnabled = isSwitchSlotFeatureEnabled,
                isCheckInFeatureEnabled = isCheckInFeatureEnabled,
                isRSVPFeatureEnabled = isRSVPEnabled,
            ),
            certificate = mapCertificate(detailedPath, isCompleted),
        )
    }

    /**
     * The title is looked up in the selected language first, then falls back to the source
     * translation, then to an empty string. A session without any title still renders.
     */
    private fun mapSession(
        pathSession: PathSession,
        selectedLang: String,
        canWithdraw: Boolean,
    ) =
        PathDescriptionUiModel.Content.Header.Session(
            title = (pathSession.translations.get(selectedLang).title ?: pathSession.translations.source.title).orEmpty(),
            period = pathSession.mapPeriod(),
            isEnded = pathSession.runningStatus == PathSession.Status.Ended,
            canWithdraw = canWithdraw,
        )

    /**
     * Builds the header. The download state passes through only when offline paths are enabled, a
     * session is shown and at least one course can go offline; otherwise it is `NOT_DOWNLOADABLE`.
     * The proposed and available languages are upper-cased, with available ones sorted first.
     * Translation is offered only when the language selector is enabled and the path has more than
     * one translation.
     */
    @Suppress("LongParameterList", "LongMethod")
    private fun mapHeader(
        detailedPath: DetailedPath,
        selectedLang: String,
        action: Action?,
        session: PathDescriptionUiModel.Content.Header.Session?,
        downloadState: DownloadState,
        isOfflinePathFeatureEnabled: Boolean,
        isGlobalizationFeatureEnabled: Boolean,
        pathTranslations: Translations<Path.Localized>,
        allCoursesNotDownloadable: Boolean,
    ) =
        PathDescriptionUiModel.Content.Header(
            image =
            if (detailedPath.path.libraryImage == null) {
                // Without a library image, the generated path image keyed by the path id is used.
                pathImageFactory.getImage(detailedPath.path.id)
            } else {
                // With a library image, `image` is only a placeholder wrapping the path id with
                // two nulls. The real picture travels in `libraryImage` below.
                PathLibraryImage(MediaContent(detailedPath.path.id, null, null))
            },
            libraryImage =
            detailedPath.path.libraryImage?.let {
                pathImageFactory.getLibraryImage(it)
            },
            name = detailedPath.path.translations.get(selectedLang).name,
            author = detailedPath.users[detailedPath.path.authorId]?.name.orEmpty(),
            action = action,
            description = detailedPath.path.translations.get(selectedLang).description,
            session = session,
            downloadState = if (isOfflinePathFeatureEnabled && session != null && !allCoursesNotDownloadable) downloadState else DownloadState.NOT_DOWNLOADABLE,
            proposedLanguage = pathTranslations.proposedLanguageFor(selectedLang).uppercase(),
            isTranslatable = isGlobalizationFeatureEnabled &&
                pathTranslations.hasMultipleTranslations,
            availableTranslations = pathTranslations.langs.sorted().map { it.uppercase() },
        )

    /**
     * Session-aware action. An available next step always wins and gives `Next`. Otherwise the
     * session's registration setting decides: none or `Disabled` gives no action; `Instructors` or
     * `Managers` gives `WaitingForApproval` while a request is pending, or `Register` otherwise.
     */
    private fun mapAction(
        pathSession: PathSession,
        tracking: PathTracking,
    ): Action? {
        if (isNextStepAvailable(tracking)) return Action.Next
        return when (pathSession.registrationRequest) {
            null, PathSession.RegistrationRequest.Disabled -> {
                null
            }

            PathSession.RegistrationRequest.Instructors,
            PathSession.RegistrationRequest.Managers,
            -> {
                if (pathSession.hasPendingRegistrationRequest) {
                    Action.WaitingForApproval
                } else {
                    Action.Register
                }
            }
        }
    }

    /**
     * Fallback action, with the opposite precedence to the session overload. An available session
     * yields `Register` even if a next step is available; `Next` applies only when no session is
     * available.
     */
    private fun mapAction(
        tracking: PathTracking,
        hasSession: Boolean,
    ): Action? =
        when {
            hasSession -> Action.Register
            isNextStepAvailable(tracking) -> Action.Next
            else -> null
        }

    /**
     * A step counts as available when tracking reports any first available step.
     */
    private fun isNextStepAvailable(tracking: PathTracking) =
        tracking.getFirstAvailableStep() != null

    /**
     * Maps steps in the path's own order, one `Step` per `Path.Step`. Assessments are built first
     * and only afterwards dropped by the filter when the assessment config is off, so every step
     * type must map without failing.
     */
    private fun mapSteps(
        detailedPath: DetailedPath,
        selectedLang: String,
        pathTracking: PathTracking,
        isAssessmentsInPathEnabled: Boolean,
        isSlotFeatureEnabled: Boolean,
        isSelfRegisterFeatureEnabled: Boolean,
        isSwitchSlotFeatureEnabled: Boolean,
        isCheckInFeatureEnabled: Boolean,
        isRSVPFeatureEnabled: Boolean,
    ) =
        detailedPath.path.steps
            .map { step ->
                val stepTracking = pathTracking.getStepTracking(step)
                // A step is enabled when tracking says it is accessible, or when the learner is
                // not enrolled, so unenrolled learners see every step enabled. The accessibility
                // error is kept only when text exists and the reason is not `NotEnrolled`, so
                // unenrolled learners get no per-step error.
                PathDescriptionUiModel.Content.Step(
                    uiModel = mapTraining(
                        detailedPath = detailedPath,
                        selectedLang = selectedLang,
                        step = step,
                        progress = stepTracking.mapTrainingProgress(),
                        pathTracking = pathTracking,
                        pathMandatoryReplay = detailedPath.path.mandatoryReplay,
                        isOptional = stepTracking.step.isOptional,
                        isEnabled = stepTracking.isAccessible ||
                            pathTracking.isEnrolled.not(),
                        isSlotFeatureEnabled = isSlotFeatureEnabled,
                        isSelfRegisterFeatureEnabled = isSelfRegisterFeatureEnabled,
                        isSwitchSlotFeatureEnabled = isSwitchSlotFeatureEnabled,
                        isCheckInFeatureEnabled = isCheckInFeatureEnabled,
                        isRSVPFeatureEnabled = isRSVPFeatureEnabled,
                    ),
                    accessibilityError = getAccessibilityErrorText(
                        stepTracking.accessibility,
                    ).takeUnless {
                        it == null || stepTracking.accessibility is PathTracking.Accessibility.NotEnrolled
                    },
                    id = step.id,
                )
            }
            .filter { isAssessmentsInPathEnabled || it.uiModel !is AssessmentUiModel }

    /**
     * Dispatches on step type. `getValue` throws `NoSuchElementException` when the detailed path
     * lacks the entry for the step, so `DetailedPath` must contain every referenced course,
     * sub-path and program template.
     */
    @Suppress("LongParameterList")
    private fun mapTraining(
        detailedPath: DetailedPath,
        selectedLang: String,
        step: Path.Step,
        progress: TrainingProgress,
        pathTracking: PathTracking,
        pathMandatoryReplay: Boolean,
        isOptional: Boolean,
        isEnabled: Boolean,
        isSlotFeatureEnabled: Boolean,
        isSelfRegisterFeatureEnabled: Boolean,
        isSwitchSlotFeatureEnabled: Boolean,
        isCheckInFeatureEnabled: Boolean,
        isRSVPFeatureEnabled: Boolean,
    ): StepUiModel =
        when (step.type) {
            // Courses are keyed by the raw step id, and their remaining attempts come from this
            // step's tracking.
            Path.Step.Type.Course ->
                mapStep(
                    detailedPath = detailedPath,
                    course = detailedPath.courses.getValue(step.id),
                    options = step.options,
                    progress = progress,
                    remainingAttempts =
                    pathTracking.getStepTracking(step).step.remainingAttempts,
                    isOptional = isOptional,
                    isEnabled = isEnabled,
                    dueDate = step.dueDate,
                    pathMandatoryReplay = pathMandatoryReplay,
                )

            // Sub-paths are keyed by the step id converted with `toId()`, unlike courses and
            // program templates.
            Path.Step.Type.Path ->
                mapStep(
                    detailedPath = detailedPath,
                    selectedLang = selectedLang,
                    subPath = detailedPath.subPaths.getValue(step.id.toId()),
                    progress = progress,
                    isOptional = isOptional,
                    isEnabled = isEnabled,
                    pathMandatoryReplay = pathMandatoryReplay,
                )

            // Program templates are keyed by the raw step id.
            Path.Step.Type.ProgramTemplate ->
                mapStep(
                    detailedPath = detailedPath,
                    programTemplate = detailedPath.programTemplates.getValue(step.id),
                    progress = progress,
                    isOptional = isOptional,
                    isEnabled = isEnabled,
                    pathMandatoryReplay = pathMandatoryReplay,
                )

            // Uses the active classroom slot for this step and passes every classroom-related flag
            // through unchanged.
            Path.Step.Type.Classroom ->
                ClassroomMapper.mapClassroom(
                    path = detailedPath.path,
                    classroomSlot = detailedPath.getActiveClassroomSlot(step.id),
                    stepId = step.id,
                    stepTitle = step.name,
                    stepDescription = step.description,
                    tracking = pathTracking,
                    pathImageFactory = pathImageFactory,
                    isOptional = isOptional,
                    isEnabled = isEnabled,
                    options = step.options,
                    isSlotFeatureEnabled = isSlotFeatureEnabled,
                    isSelfRegisterFeatureEnabled = isSelfRegisterFeatureEnabled,
                    isSwitchSlotFeatureEnabled = isSwitchSlotFeatureEnabled,
                    isCheckInFeatureEnabled = isCheckInFeatureEnabled,
                    isRSVPFeatureEnabled = isRSVPFeatureEnabled,
                )

            // Assessment steps receive their own step tracking so the score can be compared with
            // the step's minimum score.
            Path.Step.Type.Assessment ->
                mapAssessment(
                    step = step,
                    stepTracking = pathTracking.getStepTracking(step),
                    isEnabled = isEnabled,
                )
        }

    /**
     * Starts from the generic course model and overrides the path-specific fields. `isMandatory`
     * holds only when the path enforces mandatory replay and the step is not optional: replay true
     * with optional false gives true, and replay true with optional true gives false.
     */
    private fun mapStep(
        detailedPath: DetailedPath,
        course: Course,
        options: Path.Step.Options?,
        progress: TrainingProgress,
        remainingAttempts: Int?,
        isOptional: Boolean,
        isEnabled: Boolean,
        dueDate: Path.Step.RelativeDate?,
        pathMandatoryReplay: Boolean,
    ) =
        courseMapper.map(course, detailedPath.users).copy(
            options = options?.mapUiModel(remainingAttempts = remainingAttempts),
            progress = progress,
            isEnabled = isEnabled,
            isOptional = isOptional,
            isMandatory = pathMandatoryReplay && isOptional.not(),
            dueDate = dueDate?.mapUiModel(),
        )

    /**
     * Sub-path card. The image comes from the sub-path's id and library image. The certificate
     * badge shows when the sub-path has a certificate outline. An author missing from `users`
     * leaves the portrait null and the name empty.
     */
    @Suppress("LongParameterList")
    private fun mapStep(
        detailedPath: DetailedPath,
        selectedLang: String,
        subPath: Path,
        progress: TrainingProgress,
        isOptional: Boolean,
        isEnabled: Boolean,
        pathMandatoryReplay: Boolean,
    ) = TrainingUiModel(
        trainingId =
        TrainingId(
            subPath.id.raw,
            TrainingType.PATH,
        ),
        trainingImage = pathImageFactory.getImage(subPath.id, subPath.libraryImage),
        trainingColor = Colors.path,
        authorImage = detailedPath.users[subPath.authorId]?.let {
            userImageFactory.getPortrait(it.id)
        },
        authorName = detailedPath.users[subPath.authorId]?.name.orEmpty(),
        title = subPath.translations.get(selectedLang).name,
        duration = durationMapper.mapDuration(subPath.duration),
        progress = progress,
        isEnabled = isEnabled,
        isOptional = isOptional,
        isMandatory = pathMandatoryReplay && isOptional.not(),
        showCertificateBadge = subPath.certificateOutlineId != null,
    )

    /**
     * Unlike the course and sub-path cases, `showCertificateBadge` is left to the TrainingUiModel
     * default here.
     */
    @Suppress("LongParameterList")
    private fun mapStep(
        detailedPath: DetailedPath,
        programTemplate: ProgramTemplate,
        progress: TrainingProgress,
        isOptional: Boolean,
        isEnabled: Boolean,
        pathMandatoryReplay: Boolean,
    ) = TrainingUiModel(
        trainingId = TrainingId(
            programTemplate.id.raw,
            TrainingType.PROGRAM,
        ),
        trainingImage = programImageFactory.getTemplateImage(
            templateId = programTemplate.id.raw,
            companyId = programTemplate.companyId,
        ),
        trainingColor = Colors.program,
        authorImage = detailedPath.users[programTemplate.authorId?.toId()]?.let {
            // The template's author id is converted with `toId()` before looking up `users`. An
            // author missing from the map leaves the portrait null and the name empty.
            userImageFactory.getPortrait(it.id)
        },
        authorName = detailedPath.users[programTemplate.authorId?.toId()]?.name.orEmpty(),
        title = programTemplate.name,
        duration = durationMapper.mapDuration(programTemplate.duration),
        progress = progress,
        isEnabled = isEnabled,
        isOptional = isOptional,
        isMandatory = pathMandatoryReplay && isOptional.not(),
    )

    /**
     * Builds the assessment card. The score text falls back to `0%` when no score is recorded,
     * while its colour still marks the missing score separately.
     */
    private fun mapAssessment(
        step: Path.Step,
        stepTracking: PathTracking.StepTracking,
        isEnabled: Boolean,
    ): AssessmentUiModel {
        val score = stepTracking.score
        return AssessmentUiModel(
            assessmentId = step.id,
            title = step.name,
            description = step.description,
            score = "${score ?: 0}%",
            scoreColor =
            when {
                // A disabled step is greyed out regardless of its score.
                isEnabled.not() -> Colors.onBackgroundAlto
                // No score yet gives the neutral colour rather than pass or fail.
                score == null -> Colors.secondarySupernova
                // A score strictly below the minimum fails. With `minScore` 70, a score of 60 is
                // red while a score of 70 falls to the else branch and is green.
                score.toDouble() < stepTracking.step.minScore -> Colors.secondaryTorchRed
                else -> Colors.secondaryJungleGreen
            },
        )
    }

    /**
     * Public, so callers outside this mapper can reuse the text. `Accessible` yields null;
     * `NotAvailable` embeds the availability date in long format; each other variant maps to a
     * fixed localized string.
     */
    @Suppress("CyclomaticComplexMethod")
    fun getAccessibilityErrorText(accessibility: PathTracking.Accessibility): String? =
        when (accessibility) {
            is PathTracking.Accessibility.Accessible -> null
            is PathTracking.Accessibility.NotAvailable ->
                Strings.format(
                    "paths_step_available_on",
                    accessibility.availabilityDate.formatLongDate(),
                )

            is PathTracking.Accessibility.NotEnrolled -> Strings.get("notEnrolledToPath")
            is PathTracking.Accessibility.Linearity -> Strings.get("mustFinishPreviousSteps")
            is PathTracking.Accessibility.NoSession -> Strings.get("noSessionAvailable")
            is PathTracking.Accessibility.Unknown -> Strings.get("stepsNotAvailable")
        }

    /**
     * Returns null when the path has no certificate. The image is resolved only when the outline
     * has one, using the path's company id; completion mirrors the path tracking.
     */
    private fun mapCertificate(
        detailedPath: DetailedPath,
        isCompleted: Boolean,
    ): PathDescriptionUiModel.Content.Certificate? {
        val certificateOutline = detailedPath.certificate ?: return null
        return PathDescriptionUiModel.Content.Certificate(
            title = certificateOutline.name,
            image = certificateOutline.image?.let {
                certificateImageFactory.getImage(it.toId(), detailedPath.companyId)
            },
            isCompleted = isCompleted,
        )
    }
}

/**
 * `Successful`, `Unsuccessful` and `Retake` become a status badge with text and colour. `Retake`
 * carries no icon. Any other result shows the step's progress as a percentage.
 */
internal fun PathTracking.StepTracking.mapTrainingProgress() = when (result) {
    PathTracking.StepTracking.Result.Successful -> TrainingProgress.Status(
        text = Strings["training_progress_successful"],
        icon = Drawables.getRes("ic_check_circle"),
        color = Colors.secondaryJungleGreen
    )
    PathTracking.StepTracking.Result.Unsuccessful -> TrainingProgress.Status(
        text = Strings["training_progress_unsuccessful"],
        icon = Drawables.getRes("ic_cross_circle"),
        color = Colors.onBackgroundSilver
    )
    PathTracking.StepTracking.Result.Retake -> TrainingProgress.Status(
        text = Strings["training_progress_retake"],
        icon = null,
        color = Colors.primary
    )
    else -> TrainingProgress.Progress(percent = progress)
}

/**
 * `minTime` and `maxTime` are read as seconds, so 90 is formatted from a 90-second duration. A
 * null limit stays null. Remaining attempts pass through as given.
 */
private fun Path.Step.Options.mapUiModel(
    remainingAttempts: Int?,
) : TrainingUiModel.Options {
    return TrainingUiModel.Options(
        minScore = minScore,
        remainingAttempts = remainingAttempts,
        minTime = minTime?.let{ TimeToTextMapper().getTimeString(it.seconds) },
        maxTime = maxTime?.let{ TimeToTextMapper().getTimeString(it.seconds) },
    )
}

/**
 * Converts a relative due date to days, counting a week as 7 days and a month as 30. Example: 2
 * weeks becomes 14 days, formatted in `Medium` mode.
 */
private fun Path.Step.RelativeDate.mapUiModel(): String {
    val duration =
        when (unit) {
            Path.Step.RelativeDate.Unit.Day -> value
            Path.Step.RelativeDate.Unit.Week -> value * 7
            Path.Step.RelativeDate.Unit.Month -> value * 30
        }.days
    return TimeToTextMapper().getDurationText(duration, DurationTextMode.Medium)
}

/**
 * With an end date, both dates are formatted short into the start-end string. Without one, only
 * the start date is formatted into the start-only string.
 */
fun PathSession.mapPeriod(): String =
    endDate?.let { endDate ->
        Strings.format("paths_sessionStartEnd", startDate.formatShortDate(), endDate.formatShortDate())
    } ?: Strings.format("paths_sessionStartOnly", startDate.formatShortDate())
