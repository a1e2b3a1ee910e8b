/*
 * Starts activities from intents built against a context; the single-intent form turns a null
 * intent into an empty list.
 */
package com.m360.android.navigation.deeplink.flow.starter

import android.content.Context
import android.content.Intent

interface ActivityStarter {
    fun startActivity(createIntent: (Context) -> Intent?) {
        startActivities { listOfNotNull(createIntent(it)) }
    }

    fun startActivities(createIntent: (Context) -> List<Intent>)
}
