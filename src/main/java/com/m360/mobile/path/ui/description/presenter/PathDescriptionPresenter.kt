/*
 * Drives the path description screen: it exposes one state flow of screen models plus several
 * one-shot navigation flows, and turns user taps into interactor calls or navigation events. start
 * records the path id, shows a loader and launches loadDetailedPath; the handlers then read the
 * shared lateinit data and pathId, so they assume both are already set. Content models are built
 * by merging data with the latest download state through the mapper. Withdraw and cancel-request
 * both re-run start after success, and small handlers clear one-shot message flags once the UI has
 * shown them.
 */
package com.m360.mobile.path.ui.description.presenter

import com.m360.mobile.certificate.config.CertificateConfig
import com.m360.mobile.certificate.navigation.CertificateNavigation
import com.m360.mobile.certificate.ui.CertificateAnalytics
import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.classroom.core.interactor.RsvpToSlotInteractor
import com.m360.mobile.classroom.navigation.ClassroomNavigation
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.offline.core.entity.DownloadState
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.core.interactor.CancelRequestEnrollInteractor
import com.m360.mobile.path.core.interactor.LoadDetailedPathInteractor
import com.m360.mobile.path.core.interactor.UpdateLanguageInteractor
import com.m360.mobile.path.core.interactor.WithdrawFromPathInteractor
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.navigation.PathStepsNavigation
import com.m360.mobile.path.ui.description.PathDescriptionUiModel
import com.m360.mobile.program.navigation.ProgramNavigation
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.navigation.ExternalNavigation
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Strings
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Delegating CoroutineScope to uiScope means every launch below runs in the UI scope's context and
 * is cancelled with it.
 */
internal class PathDescriptionPresenter(
    uiScope: CoroutineScope,
    private val uiModelMapper: PathDescriptionUiModelMapper,
    internal val pathLoader: LoadDetailedPathInteractor,
    private val withdrawer: WithdrawFromPathInteractor,
    private val certificateAnalytics: CertificateAnalytics,
    internal val updateLanguageInteractor: UpdateLanguageInteractor,
    private val rsvpToSlotInteractor: RsvpToSlotInteractor,
    private val cancelRequestEnrollInteractor: CancelRequestEnrollInteractor,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val configRepository: ConfigRepository,
) : CoroutineScope by uiScope {
    /**
     * Read by almost every handler; touching it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var data: LoadDetailedPathInteractor.Response.Success
    internal lateinit var pathId: String
    /**
     * Kept separately from data so a download update can rebuild the content without reloading;
     * UNKNOWN until onDownloadStateUpdated is first called.
     */
    private var downloadState: DownloadState = DownloadState.UNKNOWN

    /**
     * Starts as Loading; internal so code elsewhere in the module can publish results into it.
     */
    internal val _uiModel = MutableStateFlow<PathDescriptionUiModel>(PathDescriptionUiModel.Loading)
    val uiModel: StateFlow<PathDescriptionUiModel> = _uiModel

    /**
     * None of these shared flows has replay or buffer, so emit suspends until every current
     * collector takes the event, and an event emitted with no collector is dropped.
     */
    private val _classroomNavigation = MutableSharedFlow<ClassroomNavigation>()
    val classroomNavigation: SharedFlow<ClassroomNavigation> = _classroomNavigation

    private val _courseNavigation = MutableSharedFlow<CourseNavigation>()
    val courseNavigation: SharedFlow<CourseNavigation> = _courseNavigation

    private val _programNavigation = MutableSharedFlow<ProgramNavigation>()
    val programNavigation: SharedFlow<ProgramNavigation> = _programNavigation

    private val _pathNavigation = MutableSharedFlow<PathNavigation>()
    val pathNavigation: SharedFlow<PathNavigation> = _pathNavigation

    private val _pathStepsNavigation = MutableSharedFlow<PathStepsNavigation>()
    val pathStepsNavigation: SharedFlow<PathStepsNavigation> = _pathStepsNavigation

    private val _externalNavigation = MutableSharedFlow<ExternalNavigation>()
    val externalNavigation: SharedFlow<ExternalNavigation> = _externalNavigation

    private val _certificateNavigation = MutableSharedFlow<CertificateNavigation>()
    val certificateNavigation: SharedFlow<CertificateNavigation> = _certificateNavigation

    fun start(pathId: String) {
        this.pathId = pathId
        // On a reload that follows a shown screen, the existing content stays visible with a
        // skeleton loader instead of reverting to the full-screen Loading state.
        _uiModel.value = (_uiModel.value as? PathDescriptionUiModel.Content)?.copy(
            showSkeletonLoader = true
        ) ?: PathDescriptionUiModel.Loading
        // start always asks for a zero freshness.
        load(pathId, freshness = Duration.ZERO)
    }

    private fun load(pathId: String, freshness: Duration) = launch {
        loadDetailedPath(pathId, freshness)
    }

    internal fun M360Error.mapToUiModel(): PathDescriptionUiModel {
        val errorUiModel = errorUiModelMapper.mapError(
            error = this,
            titleKey = "error_network_title",
            textKey = "path_network_error_message"
        )
        return PathDescriptionUiModel.Error(errorUiModel)
    }

    /**
     * Stores the state even when no content is shown yet, so the next getModelFromData call uses
     * it.
     */
    fun onDownloadStateUpdated(downloadState: DownloadState) {
        this.downloadState = downloadState
        if (_uiModel.value is PathDescriptionUiModel.Content) {
            _uiModel.value = getModelFromData()
        }
    }

    /**
     * Same choice as onRequestEnrollmentClick: with self-registration on the user picks a session,
     * otherwise the session chooser opens.
     */
    fun onRegister(): Job = launch {
        if (data.isSelfRegisterFeatureEnabled) {
            _pathNavigation.emit(PathNavigation.NavigateToSessionSelection(pathId))
        } else _pathNavigation.emit(PathNavigation.NavigateToSessionChooser(pathId))
    }

    fun onRequestEnrollmentClick(): Job = launch {
        val event = if (data.isSelfRegisterFeatureEnabled) {
            PathNavigation.NavigateToSessionSelection(pathId)
        } else {
            PathNavigation.NavigateToSessionChooser(pathId)
        }
        _pathNavigation.emit(event)
    }

    /**
     * Does nothing when the learner has no path session; on success the whole screen reloads
     * through start, on failure the content is replaced by a full error screen.
     */
    fun onCancelRegistrationRequest(): Job = launch {
        val pathSessionId = data.pathSession?.id ?: return@launch
        val response = cancelRequestEnrollInteractor.invoke(pathSessionId)
        when (response) {
            is CancelRequestEnrollInteractor.Response.Success -> {
                start(pathId)
            }

            is CancelRequestEnrollInteractor.Response.Failure -> {
                _uiModel.value = response.error.mapToUiModel()
            }
        }
    }

    /**
     * Pure mapping of the current data and downloadState; it does not publish, so callers decide
     * whether to assign the result to _uiModel.
     */
    internal fun getModelFromData(): PathDescriptionUiModel.Content = uiModelMapper.map(
        detailedPath = data.detailedPath,
        pathTracking = data.pathTracking,
        pathSession = data.pathSession,
        isSessionAvailable = data.isSessionAvailable,
        hasSelfEnrolled = data.hasSelfEnrolled,
        isSlotFeatureEnabled = data.isSlotFeatureEnabled,
        isSwitchSlotFeatureEnabled = data.isSwitchSlotFeatureEnabled,
        downloadState = downloadState,
        isSelfRegisterFeatureEnabled = data.isSelfRegisterFeatureEnabled,
        isCheckInFeatureEnabled = data.isCheckInFeatureEnabled,
        isRSVPEnabled = data.isRSVPEnabled,
        isEnrollmentRequestEnabled = data.isEnrollmentRequestEnabled,
        isEnrollmentPluginEnabled = data.isEnrollmentPluginEnabled,
    )

    /**
     * Rebuilds from the snapshot taken before the request, so the model reverts to that state with
     * withdrawing allowed again and the error text set; the non-null session is guaranteed by the
     * check in onWithdraw.
     */
    private fun handleWithdrawFailed(content: PathDescriptionUiModel.Content) {
        val updatedHeader = content.header.copy(
            session = content.header.session!!.copy(
                canWithdraw = true,
            ),
        )
        _uiModel.value = content.copy(
            header = updatedHeader,
            userActionErrorMessage = Strings["paths_withdraw_error"],
        )
    }

    /**
     * Navigates to the first step getFirstAvailableStep returns; when it returns null nothing
     * happens.
     */
    fun onNext() {
        data.pathTracking.getFirstAvailableStep()?.let {
            navigateToStep(it.type, it.id)
        }
    }

    /**
     * Runs only while a withdraw is allowed and the header is not in its Loading action;
     * canWithdraw is turned off before launching so a second tap cannot start a second request.
     */
    fun onWithdraw() {
        val content = _uiModel.value as? PathDescriptionUiModel.Content
        if (content?.header?.session?.canWithdraw == true &&
            content.header.action != PathDescriptionUiModel.Content.Header.Action.Loading
        ) {
            // Block further withdraw attempts while the request is running
            val updatedHeader = content.header.copy(
                session = content.header.session!!.copy(
                    canWithdraw = false
                )
            )
            _uiModel.value = content.copy(header = updatedHeader)

            launch {
                // Assumes data has a path session, which the canWithdraw check is relied on to
                // imply.
                val request = WithdrawFromPathInteractor.Request(data.pathSession!!.id)
                val response = withdrawer.withdraw(request)
                if (response is WithdrawFromPathInteractor.Response.Success) {
                    start(pathId)
                } else if (response is WithdrawFromPathInteractor.Response.Failure) {
                    handleWithdrawFailed(content)
                }
            }
        }
    }

    /**
     * Routes through onStepClick so accessibility rules apply before any navigation.
     */
    fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        val type = trainingUiModel.trainingId.type.toStepType()
        onStepClick(stepType = type, stepId = trainingUiModel.trainingId.id)
    }

    fun onClassroomClick(id: String) {
        onStepClick(stepType = Path.Step.Type.Classroom, stepId = id)
    }

    fun onClassroomSlotClick(
        classroomId: Id<Classroom>,
        classroomSlotId: Id<ClassroomSlot>
    ) {
        val detailedPath = data.detailedPath
        // getValue throws if classroomId is not a key of classroomSlots; an unknown slot id only
        // yields a null slot.
        val slot = detailedPath.classroomSlots.getValue(classroomId.raw)
            .firstOrNull { it.id == classroomSlotId }

        val isCheckInEnabled = data.isCheckInFeatureEnabled
        val isUserCheckIn = slot?.attendanceSheet?.userCanCheckIn == true
        val attendanceSheetId = slot?.attendanceSheet?.attendanceSheetId
        val pathId = detailedPath.path.id
        val pathSessionId = data.pathSession?.id

        // Check-in takes priority over slot selection when both conditions hold; when neither
        // holds the tap is ignored.
        when {
            isCheckInEnabled && isUserCheckIn && attendanceSheetId != null ->
                navigateToClassroomCheckIn(attendanceSheetId.toId())

            shouldRedirectToSlotSelection(slot, data) && pathSessionId != null ->
                navigateToSlotSelection(pathId, pathSessionId)
        }
    }

    /**
     * The interactor's result is not used here, so the screen model is not updated by this call.
     */
    fun onRSVPAnswerTap(classroomSlotId: Id<ClassroomSlot>, going: Boolean) = launch {
        rsvpToSlotInteractor(classroomSlotId, going)
    }

    private fun navigateToClassroomCheckIn(attendanceSheetId: Id<ClassroomSlot.AttendanceSheet>) = launch {
        _classroomNavigation.emit(
            ClassroomNavigation.NavigateToCheckIn(
                attendanceSheetId = attendanceSheetId
            )
        )
    }

    private fun navigateToSlotSelection(
        pathId: Id<Path>,
        pathSessionId: Id<PathSession>
    ): Job = launch {
        _pathNavigation.emit(
            PathNavigation.NavigateToSlotSelection(pathId.raw, pathSessionId.raw)
        )
    }

    /**
     * Accessible steps navigate; otherwise the mapper's error text for that accessibility is
     * shown, but only when content is displayed, else the tap is silently dropped.
     */
    private fun onStepClick(
        stepType: Path.Step.Type,
        stepId: String
    ) {
        val stepTracking = data.pathTracking.getStepTracking(stepType, stepId)
        if (stepTracking.accessibility is PathTracking.Accessibility.Accessible) {
            navigateToStep(stepTracking.step.type, stepTracking.step.id)
        } else {
            val content = (_uiModel.value as? PathDescriptionUiModel.Content) ?: return
            val accessibilityErrorMessage = uiModelMapper.getAccessibilityErrorText(stepTracking.accessibility)
            _uiModel.value = content.copy(userActionErrorMessage = accessibilityErrorMessage)
        }
    }

    /**
     * Without a certification nothing happens; the config flag decides between opening the
     * certificate detail screen and downloading the file directly.
     */
    fun onCertificateCellTap() {
        val certification = data.detailedPath.certification ?: return
        val learnerId = data.pathTracking.learnerId
        if (configRepository.getConfigValue(CertificateConfig.isCertificateDetailScreenEnabled)) {
            launch {
                _certificateNavigation.emit(
                    CertificateNavigation.Certification(
                        uid = certification.uid,
                        userId = learnerId,
                        pathId = pathId,
                    )
                )
            }
        } else {
            launch {
                // Analytics are recorded only on the direct-download branch, before the download
                // event is emitted.
                certificateAnalytics.onCertificateDownload()
                _externalNavigation.emit(
                    ExternalNavigation.Download(
                        url = certification.downloadUrl,
                        fileName = "certificate-${certification.id}.pdf"
                    )
                )
            }
        }
    }

    /**
     * Sets a one-shot flag that onCertificateNotAvailableMessageShown clears once the message is
     * displayed.
     */
    fun onDisabledCertificateCellTap() {
        val content = _uiModel.value as? PathDescriptionUiModel.Content ?: return
        _uiModel.value = content.copy(showCertificateNotAvailableMessage = true)
    }

    /**
     * These three handlers reset one-shot messages so they are not shown again on the next
     * collection; they do nothing outside content state.
     */
    fun onUserActionErrorShown() {
        val content = (_uiModel.value as? PathDescriptionUiModel.Content) ?: return
        _uiModel.value = content.copy(userActionErrorMessage = null)
    }

    fun onInaccessibleErrorShown() {
        val content = (_uiModel.value as? PathDescriptionUiModel.Content) ?: return
        _uiModel.value = content.copy(accessibilityErrorMessage = null)
    }

    fun onCertificateNotAvailableMessageShown() {
        val content = (_uiModel.value as? PathDescriptionUiModel.Content) ?: return
        _uiModel.value = content.copy(showCertificateNotAvailableMessage = false)
    }

    /**
     * The content snapshot is captured before launching, so updateLanguageSelection receives the
     * model as it was at tap time.
     */
    fun onLanguageSelectedAt(index: Int) {
        val model = (_uiModel.value as? PathDescriptionUiModel.Content) ?: return
        launch {
            updateLanguageSelection(model, index)
        }
    }

    /**
     * Declared as Any because the branches mix Job and Unit results; Assessment steps produce no
     * navigation.
     */
    private fun navigateToStep(stepType: Path.Step.Type, stepId: String): Any = when (stepType) {
        Path.Step.Type.Course -> navigateToCourse(stepId)
        Path.Step.Type.Path -> navigateToPath(stepId)
        Path.Step.Type.ProgramTemplate -> navigateToProgram(stepId)
        Path.Step.Type.Classroom -> navigateToClassroom(stepId)
        Path.Step.Type.Assessment -> {}
    }

    private fun navigateToCourse(courseId: String) = launch {
        // Course navigation needs a path session id; without one the tap does nothing.
        val pathSessionId = data.pathSession?.id ?: return@launch
        val event = CourseNavigation.NavigateToPathCourse(courseId, pathSessionId.raw)
        _courseNavigation.emit(event)
    }

    private fun navigateToPath(pathId: String) = launch {
        val event = PathNavigation.NavigateToPath(pathId)
        _pathNavigation.emit(event)
    }

    private fun navigateToProgram(programTemplateId: String) = launch {
        // Skips navigation when the detailed path has no program session for that template.
        val programSessionId = data.detailedPath.getProgramSessionId(programTemplateId.toId())
            ?: return@launch
        val event = ProgramNavigation.NavigateToSession(programSessionId.raw)
        _programNavigation.emit(event)
    }

    private fun navigateToClassroom(classroomId: String) = launch {
        // Uses the presenter's pathId from start, not the id inside data.
        val event = PathStepsNavigation.NavigateToPathSteps(pathId, classroomId)
        _pathStepsNavigation.emit(event)
    }
}
