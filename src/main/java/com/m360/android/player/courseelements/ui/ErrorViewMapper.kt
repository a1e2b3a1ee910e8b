/*
 * Builds the UI models that present course-player errors, either as a dismissable popup or as an
 * inline placeholder. The popup resolves its strings at once through the injected Context, while
 * the placeholder passes resource ids and format arguments on to be resolved later. Both share the
 * no-connection icon and the error-occurred title.
 */
package com.m360.android.player.courseelements.ui

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.R
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel
import javax.inject.Inject

internal class ErrorViewMapper @Inject constructor(private val context: Context) {

    /**
     * The format arguments are spread as varargs into getString, so their order must match the
     * placeholders in the string resource.
     */
    fun mapPopup(@StringRes errorStringRes: Int, formatArgs: List<Any> = emptyList()): PopupUiModel {
        return PopupUiModel(
            iconResourceId = R.drawable.ic_placeholder_no_connection,
            title = context.getString(R.string.error_occurred),
            description = context.getString(errorStringRes, *formatArgs.toTypedArray()),
            positiveActionNameResourceId = R.string.ok,
            cancelable = true,
        )
    }

    /**
     * A null errorStringRes passes straight through as the placeholder description.
     */
    fun mapPlaceholder(
        @StringRes errorStringRes: Int?,
        errorLevel: ErrorLevel,
        actionClickListener: View.OnClickListener,
        formatArgs: List<Any> = emptyList()
    ): PlaceholderViewUiModel {
        return PlaceholderViewUiModel(
            icon = R.drawable.ic_placeholder_no_connection,
            title = R.string.error_occurred,
            description = errorStringRes,
            actionText = errorLevel.toActionNameId(),
            onActionClick = actionClickListener,
            descriptionFormatArgs = formatArgs,
        )
    }

    @StringRes
    private fun ErrorLevel.toActionNameId(): Int {
        // MAJOR maps to retry and CRITICAL to close, and every other level falls back to ok.
        return when (this) {
            ErrorLevel.MAJOR -> R.string.retry
            ErrorLevel.CRITICAL -> R.string.close
            else -> R.string.ok
        }
    }
}
