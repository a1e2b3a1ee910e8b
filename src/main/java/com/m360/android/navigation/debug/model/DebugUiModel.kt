/*
 * Immutable state that DebugView reads whole on each recomposition; changes come back as
 * callbacks, never by editing these values.
 */
package com.m360.android.navigation.debug.model

import com.m360.android.navigation.debug.presenter.DebugAction
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.mobile.config.core.ConfigParameter

data class DebugUiModel(
    val apiEnvironment: ApiEnvironmentUiModel,
    val loginWithToken: LoginWithTokenUiModel,
    val configs: List<ConfigUiModel>,
    val debugActions: List<DebugAction>,
)

/**
 * requiredRestart is set once the selection differs from the environment the process started with.
 */
data class ApiEnvironmentUiModel(
    val environments: List<ApiEnvironment>,
    val selectedApiEnvironment: ApiEnvironment,
    val requiredRestart: Boolean,
)

/**
 * isTokenValid and isLoading together decide whether the login button is enabled.
 */
data class LoginWithTokenUiModel(
    val token: String,
    val isTokenValid: Boolean,
    val isLoading: Boolean,
    val hasFailed: Boolean,
)

/**
 * The runtime type of value picks the editor in ConfigRow (Boolean, Int or text), and
 * isDebugOrRemote decides whether it can be edited at all.
 */
data class ConfigUiModel(
    val configParameter: ConfigParameter<*>,
    val title: String,
    val description: String,
    val isDebugOrRemote: Boolean,
    val value: Any?,
    val helperText: String,
)

data class PluginNavigation(val url: String)

object RestartNavigation
