/*
 * Contract for opening the validations screen; implementers decide how navigation happens.
 */
package com.m360.mobile.validations.navigation

interface ValidationsNavigator {

    fun navigateToValidations()
}
