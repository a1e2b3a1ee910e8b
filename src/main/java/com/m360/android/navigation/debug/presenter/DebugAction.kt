/*
 * Defines the actions listed on the debug screen. Each entry carries the title, description and
 * button label to show. Actions that set no button label use "Trigger".
 */
package com.m360.android.navigation.debug.presenter

/**
 * Each entry is given in title, description order, and buttonText falls back to "Trigger" when
 * left out, as all four entries do.
 */
enum class DebugAction(
    val title: String,
    val description: String,
    val buttonText: String = "Trigger",
) {
    CleanStorage(
        title = "Clean downloaded Content",
        description = "A service starts periodically to delete unaccessible downloaded content from storage. Push the button to trigger it manually.",
    ),
    SyncAttempts(
        title = "Sync offline attempts",
        description = "Offline attemps are periodically sent to the backend. Push the button to trigger it manually.",
    ),
    SyncOfflineContent(
        title = "Sync shared mode content",
        description = "Shared mode content is periodically synced. Push the button to trigger it manually.",
    ),
    PluginWebview(
        title = "Open plugin webview",
        description = "Opens the plugin webview with a mock webpage in order to validate its behavior",
    ),
}
