package com.m360.mobile.sharedmode.core.entity

/**
 * Whether this device runs in shared mode, and when its content was last synced (null: never).
 */
data class SharedModeStatus(
    val isActivated: Boolean,
    val lastSyncedAt: com.m360.mobile.util.Timestamp?,
)
