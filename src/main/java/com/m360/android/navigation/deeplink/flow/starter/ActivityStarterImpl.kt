package com.m360.android.navigation.deeplink.flow.starter

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.m360.android.navigation.landing.view.LandingActivity
import javax.inject.Inject

class ActivityStarterImpl @Inject constructor(
    private val activity: Activity,
) : ActivityStarter {

    override fun startActivities(createIntent: (Context) -> List<Intent>) {
        // Checked before createIntent runs, so the lambda never receives a destroyed activity;
        // this case is only recorded to Crashlytics.
        if (activity.isDestroyed) {
            reportActivityIsDead()
            return
        }

        val intents = createIntent(activity)
        // An intent with no component has a null package, so it also counts as external and skips
        // the back stack.
        when {
            intents.isEmpty() -> reportActivityNotFound()

            // Start activity without creating back stack if any of them is external
            intents.any { it.component?.packageName != activity.packageName } ->
                activity.startActivities(intents.toTypedArray())

            // Else start activity from a built back stack
            else -> startActivityWithBackStack(intents)
        }
    }

    private fun startActivityWithBackStack(intents: List<Intent>) {
        // LandingActivity always sits under the given intents, so going back from the last opened
        // screen ends on landing.
        TaskStackBuilder.create(activity)
            // This is the root of the back stack
            .addNextIntent(LandingActivity.newIntent(activity))
            // Add back stacks specific to the opened activity
            .apply { intents.forEach { addNextIntent(it) } }
            .startActivities()
    }

    private fun reportActivityIsDead() {
        FirebaseCrashlytics.getInstance().recordException(DeepLinkException("Activity is dead"))
    }

    private fun reportActivityNotFound() {
        FirebaseCrashlytics.getInstance().recordException(DeepLinkException("Activity not found"))
    }

    class DeepLinkException(message: String? = null) : Exception(message)
}
