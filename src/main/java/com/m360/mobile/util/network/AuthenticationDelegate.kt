/*
 * Reads the session token from the default shared preferences under a fixed key, and lets
 * subclasses override both the lookup and the reaction to a refused token.
 */
package com.m360.mobile.util.network

import android.content.Context
import android.preference.PreferenceManager

/**
 * Gives the API client the session token, stored where the authentication DAO writes it.
 */
open class AuthenticationDelegate(context: Context) {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * A missing key yields an empty string, never null.
     */
    open fun getToken(): String = prefs.getString(KEY_AUTH_TOKEN, null).orEmpty()

    /**
     * The server refused the token.
     */
    open fun onAuthenticationFailed() = Unit

    private companion object {
        const val KEY_AUTH_TOKEN = "auth_token"
    }
}
