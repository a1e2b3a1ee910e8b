/*
 * Immutable screen state built by ProgramMainUiMapper from a loaded session. The presenter then
 * uses copy to set loading, error and download state before handing it to the view, so each update
 * replaces the whole model.
 */
package com.m360.android.navigation.program.main.model

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.offline.core.entity.DownloadState
import com.m360.mobile.util.ui.Image

/**
 * The program screen: the session's header and its modules in order. Loading is shown over what
 * is already there; an error replaces the content only when there is none. registrationButton
 * labels the learner's registration request or its cancellation, when either is possible.
 * downloadState is the session's download to the device (UNKNOWN when it has no course to download).
 */
data class ProgramMainUiModel(
    val isLoading: Boolean,
    val title: String = "",
    val period: String = "",
    val duration: String? = null,
    val image: Image? = null,
    val modules: List<Module> = emptyList(),
    val registrationButton: String? = null,
    val error: ErrorUiModel? = null,
    val downloadState: DownloadState = DownloadState.UNKNOWN,
) {
    /**
     * One module row: title is the course title or the module's own name, and type is an already
     * localized label.
     */
    data class Module(
        val title: String,
        val type: String,
    )
}
