package com.m360.mobile.classroom.ui.slotselection

import com.m360.mobile.classroom.ui.ClassroomUiModel
import com.m360.mobile.classroom.ui.SessionSummaryUiModel
import com.m360.mobile.design.ErrorUiModel

/**
 * Screen states for slot selection: loading, an error to show, or the classroom content. The
 * content also holds the Done flag, the refresh flag and an optional session summary card.
 */
sealed class SlotSelectionUiModel {
    object Loading : SlotSelectionUiModel()
    data class Error(val error: ErrorUiModel) : SlotSelectionUiModel()

    /**
     * Done shows once the learner holds a slot in every classroom.
     */
    data class Content(
        val classrooms: List<ClassroomUiModel>,
        val isDoneVisible: Boolean,
        val isRefreshing: Boolean,
        val session: SessionSummaryUiModel? = null,
    ) : SlotSelectionUiModel()
}
