/*
 * Not a fun interface, so Kotlin lambdas cannot implement it directly.
 */
package com.m360.mobile.validations.ui

interface ValidationFilterNavigator {

    fun navigate(validationFilterNavigation: ValidationFilterNavigation)
}
