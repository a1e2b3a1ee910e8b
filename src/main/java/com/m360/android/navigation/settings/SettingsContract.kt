/*
 * Pairs the settings view with its presenter: the view forwards start, stop and each user action,
 * and the presenter answers with the settings model, a shared-mode message or a redirect to
 * landing.
 */
package com.m360.android.navigation.settings

import androidx.annotation.StringRes
import com.m360.android.navigation.settings.model.SettingsUiModel

interface SettingsContract {

    interface View {
        fun showSettings(uiModel: SettingsUiModel)
        fun showSharedModeEnabledMessage(@StringRes message: Int)
        fun redirectToLanding()
    }

    interface Presenter {
        fun start()
        fun stop()
        fun onSharedModeEnabled(enabled: Boolean)
        fun onUploadOfflineStats()
        fun onClearBlocked()
        fun onDisconnect()
    }
}
