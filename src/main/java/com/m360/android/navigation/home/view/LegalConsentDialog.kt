/*
 * Shows a modal dialog asking the user to accept one or more legal agreements, each as a checkbox
 * beside HTML text with links. The outcome goes back through a callback: true on Confirm, false on
 * cancel. show first builds and displays the dialog, then fills its container with one row per
 * agreement. The Confirm button starts disabled and is enabled only while every collected checkbox
 * is checked.
 */
package com.m360.android.navigation.home.view

import android.content.Context
import android.content.DialogInterface.BUTTON_POSITIVE
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY

import com.m360.android.R
import com.m360.mobile.account.core.entity.LegalAgreement
import com.m360.mobile.account.core.entity.LegalAgreement.ModerationCharter
import com.m360.mobile.account.core.entity.LegalAgreement.PrivacyPolicy
import com.m360.mobile.account.core.entity.LegalAgreement.TermsOfUse

class LegalConsentDialog(private val context: Context) {

    /**
     * buildLayout fills this list and nothing clears it, so it holds every checkbox this instance
     * has created. The Confirm check reads all of them.
     */
    private val checkBoxes = mutableListOf<CheckBox>()

    /**
     * The views are configured on the dialog returned by show() because the dialog's button and
     * inflated content can only be looked up after it is shown.
     */
    fun show(agreements: List<LegalAgreement>, callback: (Boolean) -> Unit) =
        showDialog(callback).configureDialogViews(agreements)

    private fun showDialog(callback: (Boolean) -> Unit): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.legal_consent_title)
            .setView(R.layout.dialog_privacy_policy_consent)
            .setPositiveButton(R.string.action_confirm) { _, _ ->
                callback(true)
            }
            .setOnCancelListener {
                // Cancelling, for example with a back press, reports false. Confirming goes
                // through the positive button instead and reports true.
                callback(false)
            }
            .show()
    }

    /**
     * Picks the formatted string for the agreement type, inserts its url, and parses the result as
     * HTML so the links become spans.
     */
    private fun LegalAgreement.toSpanned(): Spanned =
        HtmlCompat.fromHtml(
            when (this) {
                is PrivacyPolicy -> context.getString(R.string.privacy_policy_message_formatted, url)
                is TermsOfUse -> context.getString(R.string.terms_of_use_message_formatted, url)
                is ModerationCharter -> context.getString(R.string.moderation_charter_message_formatted, url)
            },
            FROM_HTML_MODE_LEGACY
        )

    /**
     * Gives each agreement type its own view id, so rows for different types never share a
     * checkbox id.
     */
    private fun LegalAgreement.toViewId(): Int =
        when (this) {
            is PrivacyPolicy -> R.id.privacy_policy_check
            is TermsOfUse -> R.id.terms_of_use_check
            is ModerationCharter -> R.id.moderation_charter_check
        }

    private fun AlertDialog.configureDialogViews(agreements: List<LegalAgreement>) {
        val positiveButton = getButton(BUTTON_POSITIVE)
        // Disabled up front so Confirm can't be pressed before the boxes are checked. With an
        // empty agreements list, no listener exists to enable it again.
        positiveButton.isEnabled = false

        // If the dialog layout lacks this container, no rows are added.
        findViewById<LinearLayout>(R.id.check_box_container)?.apply {
            agreements.map {
                buildLayout(
                    container = this,
                    id = it.toViewId(),
                    text = it.toSpanned()
                ) { _, _ ->
                    // Confirm is only possible once every agreement is checked
                    positiveButton.isEnabled = checkBoxes.all { checkBox -> checkBox.isChecked }
                }
            }.forEach {
                // All rows, each with its listener, are built before any is attached, and they are
                // added in the order of the agreements list.
                addView(it)
            }
        }
    }

    private fun buildLayout(
        container: ViewGroup,
        @IdRes id: Int,
        text: Spanned,
        onCheckedChangeListener: CompoundButton.OnCheckedChangeListener
    ): View {
        val inflater = LayoutInflater.from(context)
        // Passing false for attachToRoot returns the row itself, with the container's layout
        // params, so it can be added later.
        val checkBoxLayout = inflater.inflate(R.layout.dialog_privacy_policy_check_box, container, false)

        val checkBox = checkBoxLayout.findViewById<CheckBox>(R.id.checkbox)
        val checkBoxText = checkBoxLayout.findViewById<TextView>(R.id.checkbox_text)

        // Swapping the shared inflated id for the agreement's id keeps the ids distinct when
        // several rows sit in one container.
        checkBox.id = id
        checkBoxes.add(checkBox)
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener)

        checkBoxText.text = text
        // LinkMovementMethod lets taps on the HTML links be handled instead of ignored.
        checkBoxText.movementMethod = LinkMovementMethod.getInstance()

        return checkBoxLayout
    }
}
