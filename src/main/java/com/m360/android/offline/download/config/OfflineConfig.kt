/*
 * Holds a boolean setting, off by default, that turns on a log entry for each step of an offline
 * download.
 */
package com.m360.android.offline.download.config

import com.m360.mobile.config.core.BooleanConfigParameter

object OfflineConfig {
    val isDownloadLogEnabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_download_log_enabled",
        defaultValue = false,
        title = "Download logs",
        description = "Log each step of offline downloads",
    )
}
