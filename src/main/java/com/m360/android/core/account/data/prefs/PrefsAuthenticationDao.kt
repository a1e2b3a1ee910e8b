/*
 * Keeps the signed-in user's email and token in the app's default shared preferences.
 * getAuthentication returns a value only when an email is stored; the token read with it may still
 * be null.
 */
package com.m360.android.core.account.data.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.m360.mobile.account.core.entity.Authentication
import com.m360.mobile.account.data.AuthenticationDao

/**
 * A [SharedPreferences] based implementation of [AuthenticationDao] to interact with authentication data.
 */
class PrefsAuthenticationDao(context: Context) : AuthenticationDao {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    override fun getAuthentication(): Authentication? = prefs.getString(KEY_AUTH_EMAIL, null)?.let { mail ->
        Authentication(
            mail = mail,
            token = prefs.getString(KEY_AUTH_TOKEN, null)
        )
    }

    /**
     * Passing null writes null for both keys, which SharedPreferences treats as removing them;
     * apply saves in the background.
     */
    override fun setAuthentication(authentication: Authentication?) {
        prefs.edit()
            .putString(KEY_AUTH_EMAIL, authentication?.mail)
            .putString(KEY_AUTH_TOKEN, authentication?.token)
            .apply()
    }

    companion object {
        private const val KEY_AUTH_EMAIL = "logged_user_email"
        private const val KEY_AUTH_TOKEN = "auth_token"
    }
}
