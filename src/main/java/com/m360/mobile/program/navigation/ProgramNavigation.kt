/*
 * Sealed set of navigation targets for program screens; a session target carries its id.
 */
package com.m360.mobile.program.navigation

sealed class ProgramNavigation {
    data class NavigateToSession(val sessionId: String) : ProgramNavigation()
}
