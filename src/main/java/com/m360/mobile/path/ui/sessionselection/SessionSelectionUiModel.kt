/*
 * Describes the states of the session selection screen: loading, an error, or the list of session
 * cards with their classrooms, slots and the one action each card offers.
 */
package com.m360.mobile.path.ui.sessionselection

import com.m360.mobile.classroom.ui.SessionSummaryUiModel
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.path.core.entity.PathSession
import com.m360.mobile.util.Id

sealed class SessionSelectionUiModel {
    object Loading : SessionSelectionUiModel()
    data class Error(val error: ErrorUiModel) : SessionSelectionUiModel()
    data class Content(
        val sessions: List<Session>,
        val isRefreshing: Boolean,
    ) : SessionSelectionUiModel() {
        data class Session(
            val id: Id<PathSession>,
            val summary: SessionSummaryUiModel,
            val classrooms: List<Classroom>,
            val action: Action,
            val remainingSeats: Int?,
        ) {
            /**
             * getAction chooses the value. In onAction, Register calls self-enrolment and
             * EnrollmentRequest calls the request interactor. PluginEnrollmentRequest and
             * FullSession start nothing unless the plugin flag sends every session to the plugin
             * screen.
             */
            enum class Action {
                Register,
                PluginEnrollmentRequest,
                EnrollmentRequest,
                FullSession
            }

            data class Classroom(
                val id: Id<com.m360.mobile.classroom.core.entity.Classroom>,
                val title: String,
                val slots: List<Slot>,
            ) {
                /**
                 * date and time are preformatted display strings; isAvailable is false when the
                 * slot is full.
                 */
                data class Slot(
                    val date: String,
                    val time: String,
                    val address: String,
                    val isAvailable: Boolean,
                )
            }
        }
    }
}
