/*
 * What the user types to create an account: first and last name and the chosen password.
 */
package com.m360.mobile.account.core.entity

data class AccountCreationInput(
    val firstName: String,
    val lastName: String,
    val password: String,
)
