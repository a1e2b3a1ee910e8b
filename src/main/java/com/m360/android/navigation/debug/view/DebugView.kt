/*
 * Draws the debug screen as one lazy list built from a single DebugUiModel, and reports every user
 * edit through a callback without changing the model itself. An edit shows on screen only when the
 * caller publishes a new model into the State, so every field here is fully controlled. A typed
 * character that the caller ignores disappears on the next recomposition. Port fields and numeric
 * config fields parse their text before calling back, and config rows pick their editor from the
 * runtime type of the value.
 */
package com.m360.android.navigation.debug.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.m360.android.navigation.debug.model.ConfigUiModel
import com.m360.android.navigation.debug.model.DebugUiModel
import com.m360.android.navigation.debug.presenter.DebugAction
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.mobile.config.core.ConfigParameter

/**
 * The debug screen: API environment (with the container ports), login with a token, every
 * registered config parameter and the background jobs that can be triggered by hand.
 */
@Composable
internal fun DebugView(
    uiModel: State<DebugUiModel>,
    onApiEnvironmentSelected: (ApiEnvironment) -> Unit,
    onApiContainerPortChange: (Int?) -> Unit,
    onApiMoocContainerPortChange: (Int?) -> Unit,
    onApiEnvironmentChangeValidated: () -> Unit,
    onTokenChange: (String) -> Unit,
    onTokenValidated: () -> Unit,
    onConfigChange: (ConfigParameter<*>, Any) -> Unit,
    onActionTriggered: (DebugAction) -> Unit,
    onCloseClick: () -> Unit,
) {
    // Reading value inside the composable subscribes it, so every new model redraws the list.
    val model = uiModel.value
    LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Debug", fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                TextButton(onClick = onCloseClick) { Text("Close") }
            }
        }
        item { Text("API environment", fontWeight = FontWeight.Bold) }
        // The row and its radio button call the same callback, so a tap anywhere on the row
        // selects the environment.
        items(model.apiEnvironment.environments) { environment ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().clickable { onApiEnvironmentSelected(environment) },
            ) {
                RadioButton(
                    selected = environment == model.apiEnvironment.selectedApiEnvironment,
                    onClick = { onApiEnvironmentSelected(environment) },
                )
                // Only the two container kinds carry a port to edit; every other environment is
                // labelled with its class's simple name.
                when (environment) {
                    is ApiEnvironment.Container -> PortField("Container", environment.port, onApiContainerPortChange)
                    is ApiEnvironment.MoocContainer -> PortField("Mooc container", environment.port, onApiMoocContainerPortChange)
                    else -> Text(environment::class.java.simpleName)
                }
            }
        }
        item {
            // Enabled only when the selection needs a restart, so reapplying the current
            // environment is not offered.
            Button(onClick = onApiEnvironmentChangeValidated, enabled = model.apiEnvironment.requiredRestart) {
                Text("Apply and restart")
            }
        }
        item { Divider() }
        item { Text("Login with token", fontWeight = FontWeight.Bold) }
        item {
            TextField(
                value = model.loginWithToken.token,
                onValueChange = onTokenChange,
                label = { Text("Token") },
                isError = model.loginWithToken.hasFailed,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        item {
            // Disabled while a login runs, so one token cannot be submitted twice, and also while
            // the token is judged invalid.
            Button(
                onClick = onTokenValidated,
                enabled = model.loginWithToken.isTokenValid && !model.loginWithToken.isLoading,
            ) {
                Text(if (model.loginWithToken.isLoading) "Logging in…" else "Log in")
            }
        }
        item { Divider() }
        item { Text("Configuration", fontWeight = FontWeight.Bold) }
        // Each parameter gets its own row, whose editor depends on the value's type.
        items(model.configs) { config -> ConfigRow(config, onConfigChange) }
        item { Divider() }
        // Each action shows its own title, description and button text, and hands itself back when
        // pressed.
        items(model.debugActions) { action ->
            Column {
                Text(action.title, fontWeight = FontWeight.Bold)
                Text(action.description)
                Button(onClick = { onActionTriggered(action) }) { Text(action.buttonText) }
            }
        }
    }
}

@Composable
private fun PortField(label: String, port: Int, onPortChange: (Int?) -> Unit) {
    // Port 0 shows as an empty field, and any text that is not a whole number is sent as null:
    // "8080" gives 8080, while "" or "80a" give null.
    TextField(
        value = if (port == 0) "" else port.toString(),
        onValueChange = { onPortChange(it.toIntOrNull()) },
        label = { Text("$label port") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

@Composable
private fun ConfigRow(config: ConfigUiModel, onConfigChange: (ConfigParameter<*>, Any) -> Unit) {
    Column {
        Text(config.title, fontWeight = FontWeight.Bold)
        Text(config.description)
        // Boolean values get a switch and Int values a number field. Anything else, including null
        // shown as empty text, gets a plain text field that sends the raw string. In the number
        // field, text that does not parse sends no callback, so clearing it or typing "12x" keeps
        // the old value and the field snaps back to it. All three editors are disabled unless the
        // parameter is debug or remote.
        when (val value = config.value) {
            is Boolean -> Switch(
                checked = value,
                onCheckedChange = { onConfigChange(config.configParameter, it) },
                enabled = config.isDebugOrRemote,
            )
            is Int -> TextField(
                value = value.toString(),
                onValueChange = { text -> text.toIntOrNull()?.let { onConfigChange(config.configParameter, it) } },
                enabled = config.isDebugOrRemote,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            else -> TextField(
                value = value?.toString().orEmpty(),
                onValueChange = { onConfigChange(config.configParameter, it) },
                enabled = config.isDebugOrRemote,
            )
        }
        // Shown under every editor, whatever the value's type.
        Text(config.helperText)
    }
}
