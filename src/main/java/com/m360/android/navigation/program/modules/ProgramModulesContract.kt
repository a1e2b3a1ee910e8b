/*
 * Pairs the modules screen with its presenter: the view only receives whole UI models, while the
 * presenter takes a session, a start index and previous or next taps.
 */
package com.m360.android.navigation.program.modules

import com.m360.android.navigation.program.modules.model.ProgramModulesUiModel

interface ProgramModulesContract {

    interface View {
        fun showUiModel(uiModel: ProgramModulesUiModel)
    }

    interface Presenter {
        fun start(sessionId: String, position: Int)

        fun onPreviousClicked()

        fun onNextClicked()
    }
}
