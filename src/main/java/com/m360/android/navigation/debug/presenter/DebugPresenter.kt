/*
 * Backs a debug screen by building one DebugUiModel from the API environment repository and the
 * config repository and sources, then exposing it as a StateFlow that each handler rewrites
 * through copy-based updates. User events either change the model and persist the choice (API
 * environment, debug config values), or launch coroutines in the injected scope that run the token
 * login, schedule background jobs or emit navigation events on shared flows. Environment changes
 * only mark a restart as required, and onApiEnvironmentChangeValidated kills the process when the
 * stored environment differs from the one read at construction.
 */
package com.m360.android.navigation.debug.presenter

import android.os.Process
import com.m360.android.login.core.interactor.OnlineLoginInteractor
import com.m360.android.navigation.debug.model.ApiEnvironmentUiModel
import com.m360.android.navigation.debug.model.ConfigUiModel
import com.m360.android.navigation.debug.model.DebugUiModel
import com.m360.android.navigation.debug.model.LoginWithTokenUiModel
import com.m360.android.navigation.debug.model.PluginNavigation
import com.m360.android.navigation.debug.model.RestartNavigation
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService
import com.m360.android.sharedmode.service.CleanStorageJobService
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.ApiEnvironmentRepository
import com.m360.mobile.config.core.BooleanConfigParameter
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.IntConfigParameter
import com.m360.mobile.config.core.StringConfigParameter
import com.m360.mobile.config.data.ConfigParameterStrategy
import com.m360.mobile.config.data.DebugConfigSource
import com.m360.mobile.config.data.HardcodedConfigSource
import com.m360.mobile.config.data.MultiStrategyConfigRepository
import com.m360.mobile.config.data.RemoteConfigSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Implements CoroutineScope by delegating to the injected scope, so every launch below runs in
 * that scope and is cancelled with it.
 */
class DebugPresenter(
  private val scope: CoroutineScope,
  private val apiEnvironmentRepository: ApiEnvironmentRepository,
  private val configRepository: MultiStrategyConfigRepository,
  private val remoteConfigSource: RemoteConfigSource,
  private val debugConfigSource: DebugConfigSource,
  private val hardcodedConfigSource: HardcodedConfigSource,
  private val loginInteractor: OnlineLoginInteractor,
  private val syncOfflineAttemptsScheduler: SyncOfflineAttemptsJobService.Scheduler,
  private val syncSharedModeScheduler: SyncSharedModeContentJobService.Scheduler,
  private val cleanStorageScheduler: CleanStorageJobService.Scheduler,
) : CoroutineScope {

  /**
   * Built once during construction, so config and environment values changed elsewhere afterwards
   * are not reflected unless a handler here updates the model.
   */
  private val _uiModel = MutableStateFlow(getInitialUiModel())
  val uiModel: StateFlow<DebugUiModel> = _uiModel

  // Send navigation events
  private val _navigation = MutableSharedFlow<RestartNavigation>()
  val navigation: SharedFlow<RestartNavigation> = _navigation

  private val _pluginNavigation = MutableSharedFlow<PluginNavigation>()
  val pluginNavigation: SharedFlow<PluginNavigation> = _pluginNavigation

  private fun getInitialUiModel(): DebugUiModel {
    // Ports not stored yet default to 0, and a missing stored environment shows Staging as
    // selected.
    val apiEnvironmentUiModel = ApiEnvironmentUiModel(
      environments = listOf(
        ApiEnvironment.Production,
        ApiEnvironment.Staging,
        ApiEnvironment.E2e,
        ApiEnvironment.Container(apiEnvironmentRepository.getLastSetApiEnvironmentContainerPort() ?: 0),
        ApiEnvironment.MoocContainer(apiEnvironmentRepository.getLastSetApiEnvironmentMoocContainerPort() ?: 0),
      ),
      selectedApiEnvironment = apiEnvironmentRepository.getApiEnvironment() ?: ApiEnvironment.Staging,
      requiredRestart = false,
    )

    val loginWithTokenUiModel = LoginWithTokenUiModel(
      token = "", isTokenValid = false, isLoading = false, hasFailed = false,
    )

    val configUiModels = configRepository.getConfigParameters().map(::mapConfigToUiModel)

    // Offers one button per DebugAction, in enum declaration order.
    val debugActions = DebugAction.values().toList()

    return DebugUiModel(
      apiEnvironment = apiEnvironmentUiModel,
      loginWithToken = loginWithTokenUiModel,
      configs = configUiModels,
      debugActions = debugActions,
    )
  }

  /**
   * Read at construction; both requiredRestart and the process kill compare against this value.
   */
  private var initialApiEnvironment = apiEnvironmentRepository.getApiEnvironment()

  fun onApiEnvironmentSelected(environment: ApiEnvironment) {
    updateApiEnvironmentInUiModel(environment)
    apiEnvironmentRepository.setApiEnvironment(environment)
  }

  /**
   * A null port still shows Container(0) as selected but is not persisted, so the repository keeps
   * its previous environment.
   */
  fun onApiContainerPortChange(containerPort: Int?) {
    val apiEnvironment = ApiEnvironment.Container(containerPort ?: 0)
    updateApiEnvironmentInUiModel(apiEnvironment)
    if (containerPort != null) {
      apiEnvironmentRepository.setApiEnvironment(apiEnvironment)
    }
  }

  fun onApiMoocContainerPortChange(containerPort: Int?) {
    val apiEnvironment = ApiEnvironment.MoocContainer(containerPort ?: 0)
    updateApiEnvironmentInUiModel(apiEnvironment)
    if (containerPort != null) {
      apiEnvironmentRepository.setApiEnvironment(apiEnvironment)
    }
  }

  /**
   * Rebuilds the whole environment section, so the list and selection always change together.
   */
  private fun updateApiEnvironmentInUiModel(newApiEnvironment: ApiEnvironment) {
    _uiModel.update { uiModel ->
      uiModel.copy(
        apiEnvironment = ApiEnvironmentUiModel(
          environments = uiModel.apiEnvironment.environments.map {
            // Matches by runtime class, so Container(8080) replaces the Container(0) entry while
            // Production, Staging and the others stay as they are.
            if (it::class.java == newApiEnvironment::class.java) newApiEnvironment else it
          },
          selectedApiEnvironment = newApiEnvironment,
          requiredRestart = newApiEnvironment != initialApiEnvironment,
        ),
      )
    }
  }

  /**
   * Checks the repository rather than the UI model, so an unpersisted null-port edit does not
   * trigger the kill.
   */
  fun onApiEnvironmentChangeValidated() {
    // Hard reset of the process to apply change
    if (initialApiEnvironment != apiEnvironmentRepository.getApiEnvironment()) {
      Process.killProcess(Process.myPid())
    }
  }

  fun onLoginTokenChange(token: String) {
    // Any edit clears a previous failure or loading state, and only a non-empty token counts as
    // valid.
    updateLoginUiModel { state -> state.copy(token = token, isTokenValid = token.isNotEmpty(), isLoading = false, hasFailed = false) }
  }

  fun onLoginWithToken() {
    updateLoginUiModel { state -> state.copy(isLoading = true, hasFailed = false) }
    launch {
      // Reads the token from the current state when the coroutine runs, not from a captured
      // argument.
      val result = loginInteractor.execute(_uiModel.value.loginWithToken.token)
      when (result) {
        // On success only the restart event is emitted, so isLoading stays true.
        OnlineLoginInteractor.LoginResult.SUCCESS -> _navigation.emit(RestartNavigation)
        else -> updateLoginUiModel { state -> state.copy(isLoading = false, hasFailed = true) }
      }
    }
  }

  private fun updateLoginUiModel(update: (LoginWithTokenUiModel) -> LoginWithTokenUiModel) {
    _uiModel.update { uiModel ->
      uiModel.copy(
        loginWithToken = update.invoke(uiModel.loginWithToken),
      )
    }
  }

  /**
   * The shown value is the repository's resolved value, while the helper text reveals the remote
   * and hardcoded values behind it according to the strategy.
   */
  private fun mapConfigToUiModel(configParameter: ConfigParameter<*>): ConfigUiModel {
    val strategy = configRepository.getStrategy(configParameter)
    val debugOrRemoteValue = configRepository.getConfigValue(configParameter)
    val remoteValue = remoteConfigSource.getValueOrDefault(configParameter)
    val hardcodedValue = hardcodedConfigSource.getValueOrDefault(configParameter)

    val helperText = when (strategy) {
      ConfigParameterStrategy.DebugOrRemote -> "Remote config value is $remoteValue"
      ConfigParameterStrategy.HardcodedOrRemote -> "Remote config value is $remoteValue / " +
        "Hardcoded config value to $hardcodedValue"
      ConfigParameterStrategy.Hardcoded -> "Hardcoded config value to $hardcodedValue"
    }

    return ConfigUiModel(
      configParameter = configParameter,
      title = configParameter.title,
      description = configParameter.description,
      isDebugOrRemote = strategy == ConfigParameterStrategy.DebugOrRemote,
      value = debugOrRemoteValue,
      helperText = helperText,
    )
  }

  /**
   * The value must match the parameter's kind, because the casts below throw otherwise, and
   * parameters of other kinds only get their UI value updated.
   */
  fun onConfigValueChanged(configParameter: ConfigParameter<*>, value: Any) {
    when (configParameter) {
      is BooleanConfigParameter -> debugConfigSource.setValue(configParameter, value as Boolean)
      is IntConfigParameter -> debugConfigSource.setValue(configParameter, value as Int)
      is StringConfigParameter -> debugConfigSource.setValue(configParameter, value as String)
    }
    // Updates only the displayed value; helperText still reflects the values read at construction.
    _uiModel.update { uiModel ->
      uiModel.copy(
        configs = uiModel.configs.map {
          if (it.configParameter == configParameter) {
            it.copy(value = value)
          } else {
            it
          }
        },
      )
    }
  }

  fun onActionTriggered(action: DebugAction) {
    when (action) {
      DebugAction.SyncAttempts -> triggerSyncAttempts()
      DebugAction.SyncOfflineContent -> triggerSyncOfflineContent()
      DebugAction.CleanStorage -> triggerCleanStorage()
      DebugAction.PluginWebview -> triggerPluginWebview()
    }
  }

  /**
   * Each trigger returns the launched Job, which onActionTriggered discards, so scheduling runs
   * without being awaited.
   */
  private fun triggerSyncAttempts(): Job {
    return launch {
      syncOfflineAttemptsScheduler.schedule()
    }
  }

  private fun triggerCleanStorage(): Job {
    return launch {
      cleanStorageScheduler.schedule()
    }
  }

  private fun triggerSyncOfflineContent(): Job {
    return launch {
      syncSharedModeScheduler.schedule()
    }
  }

  /**
   * Emits a fixed URL on the plugin navigation flow for the screen to open.
   */
  private fun triggerPluginWebview(): Job {
    return launch {
      _pluginNavigation.emit(PluginNavigation("https://app.test-containers.example:37221/client/lib/plugin-mobile.html"))
    }
  }

  /**
   * Exposes the injected scope's context, which is what lets launch above use that scope's
   * dispatcher and lifetime.
   */
  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext
}
