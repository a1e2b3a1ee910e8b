/*
 * Renders the settings screen in Compose from a state-held SettingsUiModel that the presenter
 * pushes through showSettings, and forwards each button and the shared-mode switch to the
 * presenter. Nothing is drawn until the first model arrives, because the content draws only a
 * non-null model. presenter.start runs after setContent in onCreate, and presenter.stop runs
 * before super.onDestroy. Logout ends in redirectToLanding, which opens Landing and finishes this
 * screen.
 */
package com.m360.android.navigation.settings.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.android.navigation.settings.SettingsContract
import com.m360.android.navigation.settings.model.SettingsUiModel
import com.m360.mobile.util.network.NetworkChecker
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Shared mode, offline statistics upload, blocked users, legal documents and logout.
 */
class SettingsActivity : DaggerAppCompatActivity(), SettingsContract.View {

    @Inject
    lateinit var presenter: SettingsContract.Presenter

    @Inject
    lateinit var analytics: FeatureAnalytics

    @Inject
    lateinit var networkChecker: NetworkChecker

    /**
     * This is a Compose state, so each write in showSettings recomposes the screen.
     */
    private val uiModel = mutableStateOf<SettingsUiModel?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.onChangeApp(ChangeAppHashApp.SETTINGS)
        setContent {
            M360Theme {
                uiModel.value?.let { SettingsScreen(it) }
            }
        }
        presenter.start()
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    @Composable
    private fun SettingsScreen(model: SettingsUiModel) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                Text("Shared mode", modifier = Modifier.weight(1f))
                // The switch shows the status just chosen; the presenter stores it.
                Switch(checked = model.sharedModeStatus.isActivated, onCheckedChange = { enabled ->
                    showSettings(model.copy(sharedModeStatus = model.sharedModeStatus.copy(isActivated = enabled)))
                    presenter.onSharedModeEnabled(enabled)
                })
            }
            // Network availability is read when the screen composes, so a change in connectivity
            // shows only after something recomposes it, such as a new model.
            Button(onClick = presenter::onUploadOfflineStats, enabled = networkChecker.isNetworkAvailable()) {
                Text("Upload offline statistics")
            }
            Button(onClick = presenter::onClearBlocked) { Text("Show blocked users again") }
            // Each legal link is shown only when its url is present in the model.
            model.privacyPolicyUrl?.let { LinkButton("Privacy policy", it) }
            model.termsOfUseUrl?.let { LinkButton("Terms of use", it) }
            model.moderationCharterUrl?.let { LinkButton("Moderation charter", it) }
            Button(onClick = presenter::onDisconnect) { Text("Log out") }
        }
    }

    @Composable
    private fun LinkButton(label: String, url: String) {
        // The url is opened with an ACTION_VIEW intent, which leaves the choice of handler to the
        // system.
        TextButton(onClick = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }) { Text(label) }
    }

    override fun showSettings(uiModel: SettingsUiModel) {
        this.uiModel.value = uiModel
    }

    override fun showSharedModeEnabledMessage(message: Int) {
        // message is a string resource id, as the contract's @StringRes marks it.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun redirectToLanding() {
        // finish takes settings off the back stack after Landing has been started.
        startActivity(LandingActivity.newIntent(this))
        finish()
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, SettingsActivity::class.java)
    }
}
