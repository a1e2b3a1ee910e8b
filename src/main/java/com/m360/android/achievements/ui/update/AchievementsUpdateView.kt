/*
 * A full-screen overlay holding one toast view anchored to the top-end corner. setUiModel shows
 * the model's toast, and the toast's own dismissal hides it and informs the registered listener.
 * The toast stays hidden and transparent until a model with a toast arrives.
 */
package com.m360.android.achievements.ui.update

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.m360.android.achievements.ui.update.toast.AchievementsToastView
import com.m360.mobile.achievements.ui.update.AchievementsUpdateUiModel

/**
 * Shows the toast of an achievement update over the screen and reports its dismissal.
 */
class AchievementsUpdateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onToastDismiss()
        fun onPopupDismiss()
    }

    /**
     * Starts fully transparent and gone, so nothing covers the screen before the first toast.
     */
    private val toastView = AchievementsToastView(context).apply {
        alpha = 0F
        isVisible = false
    }
    private var listener: Listener? = null

    init {
        // Wraps its content and sits top-end, so the rest of the overlay stays empty around it.
        addView(toastView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        // The listener is read when the dismissal happens, so setListener may be called after
        // construction; with no listener, the toast is only hidden.
        toastView.onDismissListener = {
            toastView.isVisible = false
            listener?.onToastDismiss()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setUiModel(uiModel: AchievementsUpdateUiModel) {
        // A model without a toast changes nothing, so a toast already on screen stays until it is
        // dismissed.
        val toast = uiModel.toast ?: return
        toastView.isVisible = true
        toastView.toast(toast)
    }
}
