/*
 * Passes both mappings through to ErrorViewMapper and only supplies the placeholder's click
 * action.
 */
package com.m360.android.player.courseelements.ui

import androidx.annotation.StringRes
import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel
import javax.inject.Inject

/**
 * The error placeholder of an element screen: its button closes the player on a critical error
 * and runs onRetry otherwise.
 */
internal class CourseElementErrorViewMapper @Inject constructor(
    private val errorViewMapper: ErrorViewMapper,
) {
    /**
     * The click lambda captures the arguments, so the action is fixed when the placeholder is
     * built, not when it is clicked.
     */
    fun mapPlaceholder(
        @StringRes errorStringRes: Int,
        errorLevel: ErrorLevel,
        navigator: CourseElementContract.Navigator,
        onRetry: () -> Unit,
    ): PlaceholderViewUiModel = errorViewMapper.mapPlaceholder(errorStringRes, errorLevel, {
        // Only CRITICAL closes the player; every other level retries.
        if (errorLevel == ErrorLevel.CRITICAL) navigator.onClose() else onRetry()
    })

    /**
     * Popups get no action, only the message resource.
     */
    fun mapPopup(@StringRes errorStringRes: Int): PopupUiModel = errorViewMapper.mapPopup(errorStringRes)
}
