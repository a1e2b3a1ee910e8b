/*
 * Failure kinds the player view turns into a toast message; none of them closes the player.
 */
package com.m360.android.scorm.ui.player.model

/** What went wrong while playing a package. */
enum class ScormError {
    LAUNCH,
    RESOURCE_NOT_FOUND,
    SAVE,
}
