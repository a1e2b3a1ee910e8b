/*
 * Account-creation details with optional language and deactivation date; being Serializable, it
 * can go into Bundle or Intent extras.
 */
package com.m360.android.login.ui.accountcreation.model

import java.io.Serializable

data class AccountCreationParams(
    val signToken: String,
    val lang: String?,
    val mail: String,
    val company: String,
    val toDeactivateAt: String?,
) : Serializable
