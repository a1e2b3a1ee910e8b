/*
 * Splits the program session screen into a View, which renders a ProgramMainUiModel and navigates,
 * and a Presenter, which the view drives with user actions. start must come first, because the
 * other actions work on the session id it receives.
 */
package com.m360.android.navigation.program.main

import com.m360.android.navigation.program.main.model.ProgramMainUiModel

interface ProgramMainContract {

    interface View {
        fun showUiModel(uiModel: ProgramMainUiModel)

        /** Opens the modules of the session on the one at position. */
        fun showModules(sessionId: String, position: Int)
    }

    interface Presenter {
        fun start(sessionId: String)

        fun onRefresh()

        fun onModuleClicked(position: Int)

        /** Requests a place in the session, or withdraws the pending request. */
        fun onRegistrationClicked()

        /** Downloads the session's courses for offline use. */
        fun onDownloadClicked()
    }
}
