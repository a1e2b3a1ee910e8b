/*
 * Drives a screen that lists a path session's classroom slots and lets the user self-enroll in
 * one. start stores the path and session ids and loads the slots into the uiModel state flow.
 * onRefresh reloads them, and each register tap enrolls and then reloads on success. Each load
 * becomes either content with an optional session summary card or an error model. onDone emits one
 * navigation event back to the path, and start must run first because the other calls read the ids
 * it sets.
 */
package com.m360.mobile.classroom.ui.slotselection

import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.classroom.core.interactor.GetClassroomSlotsInteractor
import com.m360.mobile.classroom.core.interactor.SelfEnrollInteractor
import com.m360.mobile.classroom.ui.SessionSummaryUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.ui.sessionselection.toSummaryUiModel
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.toId
import kotlin.time.Duration.Companion.days
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SlotSelectionPresenter(
  uiScope: CoroutineScope,
  private val getClassroomSlots: GetClassroomSlotsInteractor,
  private val selfEnroll: SelfEnrollInteractor,
  private val errorUiModelMapper: ErrorUiModelMapper,
  private val pathRepository: PathRepository,
  private val localeRepository: LocaleRepository,
) : CoroutineScope by uiScope {
  /**
   * Set only by start; reading it before then, through onRefresh, onDone or a tap, throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var pathId: String
  private lateinit var pathSessionId: String

  /**
   * There is no replay, so a navigation event emitted while nothing collects is lost.
   */
  private val _pathNavigation = MutableSharedFlow<PathNavigation>()

  val pathNavigation: SharedFlow<PathNavigation> = _pathNavigation

  private val _uiModel = MutableStateFlow<SlotSelectionUiModel>(SlotSelectionUiModel.Loading)

  val uiModel: StateFlow<SlotSelectionUiModel> = _uiModel

  fun start(
    pathId: String,
    pathSessionId: String,
  ) {
    this.pathId = pathId
    this.pathSessionId = pathSessionId
    // Resets to Loading so that a repeated start shows the loading state instead of the previous
    // content.
    _uiModel.update { SlotSelectionUiModel.Loading }
    launch {
      _uiModel.update { fetchSlots() }
    }
  }

  fun onRefresh() {
    // Only existing content gets the refreshing flag; Loading or Error stays as it is until the
    // fetch result replaces it.
    _uiModel.update { if (it is SlotSelectionUiModel.Content) it.copy(isRefreshing = true) else it }
    launch {
      _uiModel.update { fetchSlots() }
    }
  }

  fun onDone(): Job =
    launch {
      _pathNavigation.emit(PathNavigation.NavigateBackToPath(pathId))
    }

  /**
   * On success the mapper gets onRegisterTap as each slot's tap callback, and its result is copied
   * with the session summary; on failure the error is mapped to an Error model.
   */
  private suspend fun fetchSlots(): SlotSelectionUiModel =
    when (val response = getClassroomSlots(pathSessionId)) {
      is GetClassroomSlotsInteractor.Response.Success ->
        SlotSelectionUiModelMapper { classroomId, classroomSlotId ->
          onRegisterTap(classroomId, classroomSlotId)
        }.map(
          response,
        ).copy(session = getSessionSummary())

      is GetClassroomSlotsInteractor.Response.Failure -> SlotSelectionUiModel.Error(errorUiModelMapper.mapError(response.error))
    }

  /**
   * The session card above the classrooms; left out when the path's sessions cannot be read.
   */
  private suspend fun getSessionSummary(): SessionSummaryUiModel? =
    pathRepository.getCatalogPathSessions(pathId.toId(), 7.days).getOrNull()
      ?.firstOrNull { it.id.raw == pathSessionId }
      ?.toSummaryUiModel(localeRepository.currentLanguage)

  /**
   * The three-argument call below goes to the enroll interactor, not back to this method. Success
   * reloads the slots, and business errors also pass their id to the mapper.
   */
  private suspend fun selfEnroll(
    classroomId: Id<Classroom>,
    classroomSlotId: Id<ClassroomSlot>,
  ): SlotSelectionUiModel =
    when (val response = selfEnroll(pathSessionId, classroomId, classroomSlotId)) {
      is SelfEnrollInteractor.Response.Success -> fetchSlots()
      is SelfEnrollInteractor.Response.Failure ->
        when (val error = response.error) {
          is M360Error.Business ->
            SlotSelectionUiModel.Error(errorUiModelMapper.mapError(error, null, error.id))

          else -> SlotSelectionUiModel.Error(errorUiModelMapper.mapError(error))
        }
    }

  private fun onRegisterTap(
    classroomId: Id<Classroom>,
    classroomSlotId: Id<ClassroomSlot>,
  ) = launch {
    // The enroll outcome, content or error, replaces the whole ui model.
    _uiModel.update { selfEnroll(classroomId, classroomSlotId) }
  }
}
