package com.m360.android.navigation.deeplink.flow.browser

import android.content.Intent

/**
 * Creates an intent that opens the given url.
 */
fun interface BrowserIntentChooser {
    /**
     * Being a fun interface, a lambda from url to Intent can implement it.
     */
    fun getIntent(url: String): Intent
}
