/*
 * The states of the modules screen: Loading until a session arrives, Error after a failed load,
 * and Module for the page being shown.
 */
package com.m360.android.navigation.program.modules.model

import com.m360.mobile.design.ErrorUiModel

sealed class ProgramModulesUiModel {
    object Loading : ProgramModulesUiModel()

    /**
     * Holds an error already mapped for display; the activity draws it with a retry that calls
     * start again.
     */
    data class Error(val error: ErrorUiModel) : ProgramModulesUiModel()

    /**
     * One module of the session: courseId is set for a course module, whose page is the course's.
     */
    data class Module(
        val sessionId: String,
        val position: String,
        val title: String,
        val type: String,
        val details: List<String>,
        val courseId: String?,
        val hasPrevious: Boolean,
        val hasNext: Boolean,
    ) : ProgramModulesUiModel()
}
