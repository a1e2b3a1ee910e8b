/*
 * Fun interface, so a lambda can handle each corrections destination.
 */
package com.m360.mobile.validations.ui

fun interface CorrectionsNavigator {

    fun navigate(correctionsNavigation: CorrectionsNavigation)
}
