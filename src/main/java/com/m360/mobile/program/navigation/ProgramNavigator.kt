/*
 * Receives program navigation events and carries them out; the implementation decides how.
 */
package com.m360.mobile.program.navigation

interface ProgramNavigator {
    fun navigate(programNavigation: ProgramNavigation)
}
