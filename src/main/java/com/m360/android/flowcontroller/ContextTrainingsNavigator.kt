/*
 * Implements TrainingsNavigator by opening the history screen, HistoryActivity, from the held
 * context.
 */
package com.m360.android.flowcontroller

import android.content.Context
import com.m360.android.navigation.TrainingsNavigator
import com.m360.android.navigation.history.HistoryActivity

class ContextTrainingsNavigator(private val context: Context) : TrainingsNavigator {
    override fun navigateToTrainingsHistory() {
        context.startActivity(HistoryActivity.createIntent(context))
    }
}
