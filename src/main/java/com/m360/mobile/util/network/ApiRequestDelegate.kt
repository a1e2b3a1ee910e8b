/*
 * Supplies what the API clients read on each request: the passback client uses the user agent and
 * base URL, and the main client also uses the language and token.
 */
package com.m360.mobile.util.network

/**
 * What every request to the platform API carries, read again on each request.
 */
interface ApiRequestDelegate : PassbackApiRequestDelegate {
    val globalizationLanguage: String
    val token: String

    fun onAuthenticationFailed()

    fun isAppCompatibleWithApi(minVersion: Int): Boolean
}

interface PassbackApiRequestDelegate {
    val userAgentOs: String
    val userAgentAppVersionName: String
    val apiUrl: String
}
