/*
 * Opens ValidationsActivity from the held Context with a plain explicit intent carrying no extras
 * whenever the validations screen is requested.
 */
package com.m360.android.validations.navigation

import android.content.Context
import android.content.Intent

import com.m360.android.validations.list.ValidationsActivity
import com.m360.mobile.validations.navigation.ValidationsNavigator

internal class ContextValidationsNavigator(private val context: Context) : ValidationsNavigator {
    override fun navigateToValidations() {
        val intent = Intent(context, ValidationsActivity::class.java)
        context.startActivity(intent)
    }
}
