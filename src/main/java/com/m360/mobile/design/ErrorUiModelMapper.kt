/*
 * Builds the ErrorUiModel for a failed screen, picking the network or the generic icon and wording
 * by the error's type.
 */
package com.m360.mobile.design

import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings

/**
 * Words an error for a full-screen placeholder. titleKey and textKey name string resources that
 * replace the default wording of the error's kind.
 */
public class ErrorUiModelMapper {

    /**
     * titleKey goes straight to Strings.get. A textKey whose lookup throws falls back to the
     * default message.
     */
    public fun mapError(error: M360Error, titleKey: String? = null, textKey: String? = null): ErrorUiModel {
        val isNetwork = error is M360Error.Network
        return ErrorUiModel(
            icon = Drawables.getRes(if (isNetwork) "ic_placeholder_no_network" else "ic_placeholder_error"),
            title = Strings.get(titleKey ?: if (isNetwork) "error_network_title" else "error_title"),
            errorDescription = textKey?.let { getOrNull(it) }
                ?: Strings.get(if (isNetwork) "error_network_message" else "error_occurred"),
            actionText = Strings.get("retry"),
        )
    }

    /**
     * Turns any exception thrown by the lookup into null.
     */
    private fun getOrNull(key: String): String? = runCatching { Strings.get(key) }.getOrNull()
}
