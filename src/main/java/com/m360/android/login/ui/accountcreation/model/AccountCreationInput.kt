/*
 * Holds the names and password a user enters when creating an account.
 */
package com.m360.android.login.ui.accountcreation.model

internal data class AccountCreationInput(
    val firstName: String,
    val lastName: String,
    val password: String,
)
