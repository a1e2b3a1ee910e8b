/*
 * Single target for a step within a path, with both ids as strings.
 */
package com.m360.mobile.path.navigation

sealed class PathStepsNavigation {
    data class NavigateToPathSteps(val pathId: String, val stepId: String) : PathStepsNavigation()
}
