/*
 * Describes how one group's users sign in through an identity provider, with optional texts for
 * its login entry.
 */
package com.m360.mobile.account.core.entity

/**
 * A single sign-on entry of a group. A mixed SSO also lets its users log in with a password.
 */
data class Sso(
    val groupId: String,
    val groupName: String,
    val identityProviderUrl: String,
    val isMixed: Boolean,
    val customTexts: CustomTexts?,
) {
    /**
     * Either text can be null on its own.
     */
    data class CustomTexts(
        val title: String?,
        val buttonText: String?,
    )
}
