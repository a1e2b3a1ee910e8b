/*
 * Hosts a debug screen that renders DebugView in Compose and forwards each of its user actions to
 * a DebugPresenter. The presenter comes from Koin through presenterInViewModel, and two collectors
 * are started on its flows. Any emission on the navigation flow restarts the app. Each
 * pluginNavigation emission opens a dialog asking for a path and session id, then opens an
 * external plugin through ExternalPluginNavigator.
 */
package com.m360.android.navigation.debug.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import com.m360.android.R
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.navigation.debug.presenter.DebugPresenter
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.externalplugin.navigation.ExternalPluginNavigator
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import kotlin.system.exitProcess

class DebugActivity : ComponentActivity(), KoinComponent {

    /**
     * Resolved lazily from Koin, with this activity passed as the parameter.
     */
    private val externalPluginNavigator: ExternalPluginNavigator by inject { parametersOf(this) }

    /**
     * The first lambda resolves the presenter from Koin with the given scope, and the trailing
     * block starts collectors on the presenter's flows.
     */
    internal val presenter: DebugPresenter by presenterInViewModel(
        { scope -> get { parametersOf(scope) } },
        {},
    ) {
        launch {
            navigation.collect {
                // The emitted value is ignored, so every emission triggers a full restart.
                restart()
            }
        }

        launch {
            // On OK the two ids are appended to the emitted url, e.g. url "base", pathId "12" and
            // sessionId "7" give "base?pathId=12&sessionId=7".
            pluginNavigation.collect { navigate ->
                createPluginDialog { pathId, sessionId ->
                        val externalPluginUrl = "${navigate.url}?pathId=$pathId&sessionId=$sessionId"

                        externalPluginNavigator.navigateToExternalPlugin(pathId, externalPluginUrl)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            M360Theme {
                // collectAsState turns the presenter's uiModel flow into Compose state, so the
                // view recomposes on each new model.
                DebugView(
                    uiModel = presenter.uiModel.collectAsState(),
                    onApiEnvironmentSelected = presenter::onApiEnvironmentSelected,
                    onApiContainerPortChange = presenter::onApiContainerPortChange,
                    onApiMoocContainerPortChange = presenter::onApiMoocContainerPortChange,
                    onApiEnvironmentChangeValidated = presenter::onApiEnvironmentChangeValidated,
                    onTokenChange = presenter::onLoginTokenChange,
                    onTokenValidated = presenter::onLoginWithToken,
                    onConfigChange = presenter::onConfigValueChanged,
                    onActionTriggered = presenter::onActionTriggered,
                    onCloseClick = ::finish,
                )
            }
        }
    }

    private fun createPluginDialog(onSubmit: (String, String) -> Unit) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.external_plugin_dialog, null)

        AlertDialog.Builder(this)
            .setTitle("PathId & SessionId")
            .setView(dialogView)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val pathId = dialogView.findViewById<EditText>(R.id.pathId).text.toString()
                // Both fields are read only when OK is pressed; an empty field yields an empty
                // string.
                val sessionId = dialogView.findViewById<EditText>(R.id.sessionId).text.toString()
                // Since the dialog is not cancelable and has only this button, OK is the only way
                // shown to close it.
                onSubmit(pathId, sessionId)
            }
            .setCancelable(false)
            .create()
            .show()
    }

    // Relaunches the app from its launcher activity and kills the current process.
    private fun restart() {
        val packageName = packageName
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        // getLaunchIntentForPackage can return null, which leaves componentName null.
        val componentName = intent?.component
        val mainIntent = Intent.makeRestartActivityTask(componentName)
        // The relaunch is started before exitProcess, because nothing after that call runs.
        startActivity(mainIntent)
        exitProcess(0)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, DebugActivity::class.java)
        }
    }
}
