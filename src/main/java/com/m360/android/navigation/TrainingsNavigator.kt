/*
 * A single-method contract for opening the trainings history screen.
 */
package com.m360.android.navigation

interface TrainingsNavigator {
    fun navigateToTrainingsHistory()
}
