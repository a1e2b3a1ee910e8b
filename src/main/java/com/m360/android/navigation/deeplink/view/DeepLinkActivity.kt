/*
 * Entry screen for deep links. It logs the link, records a push-open analytics event when a batch
 * push payload is present, and hands the URI to the injected presenter. The presenter calls back
 * displayError when the link cannot be opened. newIntent stores the URL as the intent data and the
 * push channel as an extra, which trackPushOpening later maps to a PushTarget.
 */
package com.m360.android.navigation.deeplink.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.m360.android.R
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.PushTarget
import com.m360.android.navigation.deeplink.DeepLinkContract
import com.m360.mobile.util.log.Logger
import dagger.android.support.DaggerAppCompatActivity
import java.net.URI
import javax.inject.Inject

class DeepLinkActivity : DaggerAppCompatActivity(), DeepLinkContract.View {

    companion object {
        fun newIntent(context: Context, url: String, channelId: String? = null) : Intent {
            return Intent(context, DeepLinkActivity::class.java).also {
                it.data = Uri.parse(url)
                it.putExtra("from_push_channel", channelId)
            }

        }
    }

    @Inject
    lateinit var analytics: FeatureAnalytics

    @Inject
    lateinit var deepLinkPresenter: DeepLinkContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_link)
        // Only intents that carry the batchPushPayload bundle count as push openings. newIntent
        // alone never adds that bundle.
        if(intent?.getBundleExtra("batchPushPayload") != null) {
            trackPushOpening()
        }
        val printer = Logger.printer
        if (printer != null && printer.isLoggable(Logger.Level.DEBUG)) {
            printer.log(
                Logger.Level.DEBUG,
                Logger.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this),
                null,
                "Opening deep link : ${getUri()}"
            )
        }
        deepLinkPresenter.onDeepLinkReceived(getUri())
    }

    private fun trackPushOpening() {
        val target = mapChannelId(intent?.getStringExtra("from_push_channel"))
        analytics.onPushOpened(target)
    }

    private fun mapChannelId(channelId: String?): PushTarget {
        // A null or unrecognised channel counts as MARKETING.
        return when(channelId) {
            "programs_channel" -> PushTarget.PROGRAM
            "social_channel" -> PushTarget.SOCIAL
            else -> PushTarget.MARKETING
        }
    }

    private fun getUri(): URI {
        return URI.create(intent?.data?.toString()?.let {
            return@let if(it.endsWith("://")) "${it}redirect" else it
        })
    }

    /**
     * The error value is not read: every error shows the same no-access message. The presenter is
     * notified before the dialog closes.
     */
    override fun displayError(error: DeepLinkContract.DeepLinkError) {
        AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog)
            .setTitle(R.string.error)
            .setMessage(R.string.deep_link_no_access)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                deepLinkPresenter.onErrorDismissed()
                dialog.dismiss()
            }
            .show()
    }
}
