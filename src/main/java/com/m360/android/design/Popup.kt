/*
 * A dialog fragment that shows a PopupUiModel as a title, an optional description and icon, a
 * positive button and an optional negative button. The companion's show functions store the model
 * in the arguments bundle, and the fragment variant also sets a target fragment with the model's
 * request code. Both then show the popup under one tag. On view creation the model sets
 * cancelability and fills the views, and a button tap reports its result code and dismisses.
 * Results go to the target fragment when one is set and otherwise to the activity, but only a
 * receiver that implements Listener gets them.
 */
package com.m360.android.design

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.log.report

class Popup : DialogFragment() {

    companion object {
        private const val POPUP_CONTENT_ARG = "POPUP_CONTENT_ARG"
        const val POPUP_REQUEST_CODE = 34162

        /**
         * These are the result codes passed to Listener.onPopupResult: 1 from the positive button
         * and 0 from the negative one.
         */
        const val RESULT_OK = 1
        const val RESULT_CANCEL = 0

        fun show(targetActivity: AppCompatActivity, model: PopupUiModel): Popup {
            return Popup().apply {
                initArguments(this, model)
                val fragmentManager = targetActivity.supportFragmentManager
                show(fragmentManager)
            }
        }

        private fun initArguments(popup: Popup, content: PopupUiModel) {
            popup.arguments = bundleOf(POPUP_CONTENT_ARG to content)
        }

        fun show(targetFragment: Fragment, model: PopupUiModel): Popup {
            return Popup().apply {
                initArguments(this, model)
                try {
                    // This code comes back as targetRequestCode in sendResultToFragment. If
                    // setting the target throws, the error is caught and the popup reports to its
                    // activity instead.
                    setTargetFragment(targetFragment, model.requestCode)
                    Success(Unit)
                } catch (exception: Throwable) {
                    Failure(exception)
                }
                val fragmentManager = targetFragment.parentFragmentManager
                show(fragmentManager)
            }
        }

        @SuppressLint("RestrictedApi")
        fun safeShow(targetFragment: Fragment, model: PopupUiModel): Any {
            return try {
                show(targetFragment, model)
            } catch (exception: IllegalStateException) {
                // Showing can fail with an IllegalStateException: report it instead of crashing
                report(exception)
            }
        }

        @SuppressLint("RestrictedApi")
        fun safeShow(targetActivity: AppCompatActivity, model: PopupUiModel): Any {
            return try {
                show(targetActivity, model)
            } catch (exception: IllegalStateException) {
                // Showing can fail with an IllegalStateException: report it instead of crashing
                report(exception)
            }
        }
    }

    interface Listener {
        fun onPopupResult(requestCode: Int, resultCode: Int)
    }

    /**
     * Reads the model that initArguments stored under POPUP_CONTENT_ARG, and fragment arguments
     * outlive recreation, which the restore check depends on.
     */
    private val uiModel by argument<PopupUiModel>(POPUP_CONTENT_ARG)

    private lateinit var iconView: ImageView

    private lateinit var titleView: TextView

    private lateinit var descriptionView: TextView

    private lateinit var positiveButton: Button

    private lateinit var negativeButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // After a configuration change savedInstanceState is non-null, so unless the model asks to
        // be restored, the recreated popup dismisses itself and returns no view.
        return if (uiModel.restoreOnConfigChange || savedInstanceState == null) {
            initDialog()
            createView(inflater, container)
        } else {
            dismiss()
            null
        }
    }

    private fun initDialog() {
        // cancelable controls both the back action and outside touches, and the transparent window
        // background leaves only the inflated layout visible.
        dialog?.let {
            isCancelable = uiModel.cancelable
            it.setCanceledOnTouchOutside(uiModel.cancelable)
            it.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    private fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.view_popup, container, false).apply {
            iconView = findViewById(R.id.icon)
            titleView = findViewById(R.id.title)
            descriptionView = findViewById(R.id.description)
            positiveButton = findViewById(R.id.positiveButton)
            negativeButton = findViewById(R.id.negativeButton)
            hydrateView()
        }
    }

    private fun hydrateView() {
        val content = uiModel
        titleView.text = content.title
        content.description?.let { descriptionView.text = it } ?: run {
            descriptionView.visibility = View.GONE
        }
        content.description?.let { descriptionView.text = it } ?: run {
            descriptionView.visibility = View.GONE
        }
        content.iconResourceId?.let { iconView.setImageResource(it) } ?: run {
            useNoIconMode()
        }
        // The positive button is always wired up, while the negative one is made visible and wired
        // only when the model gives a label resource for it.
        hydrateButton(positiveButton, content.positiveActionNameResourceId, RESULT_OK)
        content.negativeActionNameResourceId?.let {
            hydrateButton(negativeButton, it, RESULT_CANCEL)
        }
    }

    private fun useNoIconMode() {
        iconView.visibility = View.GONE
        titleView.gravity = Gravity.START
        descriptionView.gravity = Gravity.START
    }

    private fun hydrateButton(button: Button, actionNameResource: Int, resultCodeToSend: Int) {
        button.run {
            this.visibility = View.VISIBLE
            this.text = getString(actionNameResource)
            // A tap sends that button's result code and then closes the popup.
            this.setOnClickListener {
                sendDialogResult(resultCodeToSend)
                dismiss()
            }
        }
    }

    private fun sendDialogResult(resultCode: Int) {
        // targetFragment is non-null only when show(Fragment, ...) set it, so popups shown from an
        // activity take the activity path.
        targetFragment?.let { sendResultToFragment(resultCode) } ?: sendResultToActivity(resultCode)
    }

    /**
     * The request code comes from setTargetFragment. If the target fragment is not a Listener the
     * result is dropped and not passed on to the activity.
     */
    private fun sendResultToFragment(resultCode: Int): Unit? {
        return (targetFragment as? Listener)?.onPopupResult(
            targetRequestCode,
            resultCode
        )
    }

    /**
     * No target request code exists on this path, so the code is read from the model.
     */
    private fun sendResultToActivity(resultCode: Int) {
        (activity as? Listener)?.onPopupResult(
            uiModel.requestCode,
            resultCode
        )
    }

    private fun show(fragmentManager: FragmentManager) {
        // Every popup is added under the same fixed tag.
        show(fragmentManager, "Popup")
    }
}
