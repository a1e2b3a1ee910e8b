/*
 * Holds the extension helpers that update PathDescriptionPresenter's screen state. They load the
 * path into the presenter, switch the display language and decide where a slot tap leads. These
 * helpers write the presenter's data and _uiModel directly and rebuild the content with
 * getModelFromData. A mapping from TrainingType to step types sits alongside them.
 */
package com.m360.mobile.path.ui.description.presenter

import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.design.TrainingType
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.interactor.LoadDetailedPathInteractor
import com.m360.mobile.path.ui.description.PathDescriptionUiModel
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import kotlin.time.Duration

/**
 * Loads the path and shows it; a failure shows the error screen.
 */
internal suspend fun PathDescriptionPresenter.loadDetailedPath(pathId: String, freshness: Duration) {
    // The freshness goes to the loader unchanged. A failure replaces the whole model with the
    // error state and leaves any data from an earlier load as it is.
    when (val response = pathLoader.load(LoadDetailedPathInteractor.Request(pathId.toId(), freshness))) {
        is LoadDetailedPathInteractor.Response.Success -> {
            // getModelFromData takes no arguments, so the response is stored on the presenter
            // before it is called.
            data = response
            _uiModel.value = getModelFromData()
        }

        is LoadDetailedPathInteractor.Response.Failure -> _uiModel.value = response.error.mapToUiModel()
    }
}

/**
 * index points into the header's availableTranslations (upper-case language codes); the path is
 * shown again in the chosen language.
 */
internal fun PathDescriptionPresenter.updateLanguageSelection(model: PathDescriptionUiModel.Content, index: Int) {
    // An index outside the list returns without any change; index 1 of [EN, FR] selects "fr".
    val language = model.header.availableTranslations.getOrNull(index)?.lowercase() ?: return
    // The model is then rebuilt from the stored data without reloading the path.
    updateLanguageInteractor(language)
    _uiModel.value = getModelFromData()
}

/**
 * A classroom slot tap opens slot selection when learners may pick their slot: they hold none yet,
 * or may switch to another before theirs starts.
 */
internal fun shouldRedirectToSlotSelection(
    slot: ClassroomSlot?,
    data: LoadDetailedPathInteractor.Response.Success,
): Boolean {
    // Both the slot feature and the self-registration feature must be on, otherwise a tap never
    // redirects.
    if (!data.isSlotFeatureEnabled || !data.isSelfRegisterFeatureEnabled) return false
    // A NotRegistered status redirects just like having no slot. A registered slot starting in the
    // future redirects only when the switch feature is on.
    return slot == null || slot.status == ClassroomSlot.Status.NotRegistered ||
        (data.isSwitchSlotFeatureEnabled && slot.startDate > Timestamp.now())
}

/**
 * The when is exhaustive over TrainingType, so adding a training type stops compilation here until
 * it is mapped.
 */
internal fun TrainingType.toStepType(): Path.Step.Type = when (this) {
    TrainingType.COURSE -> Path.Step.Type.Course
    TrainingType.PROGRAM -> Path.Step.Type.ProgramTemplate
    TrainingType.PATH -> Path.Step.Type.Path
}
