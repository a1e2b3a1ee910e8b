/*
 * Lists the navigation targets for a path, each carrying the path id as a plain string; slot
 * selection and enrollment plugin also carry a path session id.
 */
package com.m360.mobile.path.navigation

sealed class PathNavigation {
    data class NavigateToPath(val pathId: String) : PathNavigation()
    data class NavigateBackToPath(val pathId: String) : PathNavigation()
    data class NavigateToSessionChooser(val pathId: String) : PathNavigation()
    data class NavigateToSlotSelection(val pathId: String, val pathSessionId: String) : PathNavigation()
    data class NavigateToEnrollmentPlugin(val pathId: String, val pathSessionId: String) : PathNavigation()
    data class NavigateToSessionSelection(val pathId: String) : PathNavigation()
}
