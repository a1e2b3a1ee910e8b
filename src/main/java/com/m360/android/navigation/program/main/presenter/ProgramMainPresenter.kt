/*
 * Sends every change through the private show(uiModel). Changes come from session loads, from
 * registration clicks that chain a state lookup, a request or cancel and a reload, and from a
 * download-state flow collected in uiScope. The last shown model, the course ids of the last load
 * and the last download state are kept in fields and merged on each show. A flow emission
 * therefore reaches the view without a reload.
 */
package com.m360.android.navigation.program.main.presenter

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.core.entity.DetailedSession
import com.m360.android.core.program.core.entity.RegistrationState
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor
import com.m360.android.feed.ui.FeedFlowController
import com.m360.android.navigation.program.main.ProgramMainContract
import com.m360.android.navigation.program.main.model.ProgramMainUiModel
import com.m360.android.offline.download.core.ProgramDownloadInteractor
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.feed.ui.FeedPresenter
import com.m360.mobile.offline.core.entity.DownloadState
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.fold
import com.m360.mobile.util.map
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.onSuccess
import com.m360.mobile.util.toId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/**
 * Loads the program session for the screen; a refresh asks the platform again. A failed refresh
 * keeps the content already shown. The registration button asks for a place in the session, or
 * withdraws a pending request, once the platform confirms the learner's current state. The
 * download button downloads the session's courses and follows the session's download state.
 */
class ProgramMainPresenter(
    private val view: ProgramMainContract.View,
    private val loadDetailedSession: LoadDetailedSessionInteractor,
    private val getRegistrationState: GetRegistrationStateInteractor,
    private val requestRegistration: RequestProgramRegistrationInteractor,
    private val cancelRegistration: CancelProgramRegistrationInteractor,
    @Suppress("unused") private val programRepository: ProgramRepository,
    @Suppress("unused") private val loadProgramUsers: LoadProgramUsersInteractor,
    private val programDownload: ProgramDownloadInteractor,
    private val mapper: ProgramMainUiMapper,
    @Suppress("unused") private val networkChecker: NetworkChecker,
    @Suppress("unused") private val flowController: FeedFlowController,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val uiScope: CoroutineScope,
) : ProgramMainContract.Presenter, FeedPresenter {

    /**
     * Set by start and read by every other entry point; reading it before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sessionId: String
    /**
     * Last model sent to the view; loading and failed refreshes are built as copies of it.
     */
    private var uiModel = ProgramMainUiModel(isLoading = true)
    /**
     * Course ids of the last successful load, used to start a download and to decide whether
     * download state is shown; empty until then.
     */
    private var courseIds = emptyList<Id<Course>>()
    private var downloadState = DownloadState.UNKNOWN

    override fun start(sessionId: String) {
        this.sessionId = sessionId
        // The first load allows a freshness of one day, while onRefresh passes Duration.ZERO.
        load(1.days)
        // Collection lasts as long as uiScope does; each emission re-shows the current model, so
        // only its download part changes.
        uiScope.launch { programDownload.getState(sessionId).collect { downloadState = it; show(uiModel) } }
    }

    override fun onDownloadClicked() {
        // The download button only appears when courseIds is non-empty, because show forces
        // UNKNOWN otherwise.
        programDownload(sessionId, courseIds)
    }

    override fun onRefresh() = load(Duration.ZERO)

    /** The program screen shows no feed posts to like. */
    override fun onLikeToggled(itemId: String, isLiked: Boolean) = Unit

    override fun onModuleClicked(position: Int) = view.showModules(sessionId, position)

    override fun onRegistrationClicked() {
        show(uiModel.copy(isLoading = true))
        uiScope.launch {
            // Each flatMap runs only after a success, so a failure at any step skips the rest and
            // reaches show as an error. Example: PENDING leads to cancelRegistration and then a
            // reload. States other than NOT_REGISTERED and PENDING change nothing but still
            // reload.
            val result = getRegistrationState(sessionId).flatMap { state ->
                when (state) {
                    RegistrationState.NOT_REGISTERED -> requestRegistration(sessionId)
                    RegistrationState.PENDING -> cancelRegistration(sessionId)
                    else -> Either.First(Unit)
                }
            }.flatMap { loadDetailedSession(sessionId, Duration.ZERO) }
            show(result)
        }
    }

    private fun load(freshness: Duration) {
        show(uiModel.copy(isLoading = true))
        uiScope.launch { show(loadDetailedSession(sessionId, freshness)) }
    }

    /**
     * On success the course ids are recorded before mapping, so the show call below already sees
     * them. On failure the error screen appears only when no modules are shown. Example: a refresh
     * that fails while three modules are listed keeps those rows and clears loading.
     */
    private fun show(result: Either<DetailedSession, Throwable>) = show(
        result.onSuccess { session -> courseIds = session.modules.mapNotNull { it.course?.toId<Course>() } }.map { mapper.map(it) }.fold(
            { it },
            {
                val error = errorUiModelMapper.mapError(it.toM360Error())
                if (uiModel.modules.isEmpty()) ProgramMainUiModel(isLoading = false, error = error) else uiModel.copy(isLoading = false)
            },
        ),
    )

    private fun show(uiModel: ProgramMainUiModel) {
        // If courseIds is empty the state is forced to UNKNOWN, which the screen draws as nothing,
        // whatever the flow reported.
        this.uiModel = uiModel.copy(downloadState = if (courseIds.isEmpty()) DownloadState.UNKNOWN else downloadState)
        view.showUiModel(this.uiModel)
    }
}
