/*
 * Same simple name as the navigation package's ValidationsNavigator, so imports must pick
 * carefully.
 */
package com.m360.mobile.validations.ui

fun interface ValidationsNavigator {

    fun navigate(validationsNavigation: ValidationsNavigation)
}
