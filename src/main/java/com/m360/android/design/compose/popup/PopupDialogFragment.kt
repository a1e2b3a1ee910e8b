/*
 * Shows the compose Popup inside a DialogFragment. newWhiteHeaderInstance stores every input in
 * the argument bundle, and onCreateView reads it back, so the popup rebuilds unchanged when the
 * system recreates the fragment. Button texts and style names travel as two parallel string lists
 * and are paired up again by position. Every button dismisses the dialog, and when failStartCall
 * is set it also finishes the host activity.
 */
package com.m360.android.design.compose.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme

/**
 * A popup with an icon header, a title, a text and buttons that each close it.
 */
class PopupDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Making the window background transparent leaves only the popup's own rounded card
        // visible, instead of the dialog's default frame around it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val args = requireArguments()
        // Missing lists become empty, which gives a popup with no buttons instead of a crash.
        val texts = args.getStringArrayList(KEY_BUTTON_TEXTS).orEmpty()
        val styles = args.getStringArrayList(KEY_BUTTON_STYLES).orEmpty()
        // The link is kept only when showLink is true. A null link with showLink set adds nothing.
        val link = args.getString(KEY_LINK)?.takeIf { args.getBoolean(KEY_SHOW_LINK) }
        return ComposeView(requireContext()).apply {
            setContent {
                M360Theme {
                    // zip pairs texts and styles by position and stops at the shorter list. For
                    // example, texts [A, B] with styles [Primary] give a single A button. A style
                    // name that is not an M360ButtonStyle constant makes valueOf throw during
                    // composition. No onClose is passed, so this popup has no close icon. The body
                    // joins the description and the link with a newline.
                    Popup(
                        title = args.getString(KEY_TITLE).orEmpty(),
                        buttonList = texts.zip(styles) { text, style ->
                            PopupButton(text, { onButtonClick() }, M360ButtonStyle.valueOf(style))
                        },
                        body = { TextBody(listOfNotNull(args.getString(KEY_DESCRIPTION), link).joinToString("\n")) },
                        header = { IconPopupHeader(args.getInt(KEY_ICON)) },
                    )
                }
            }
        }
    }

    /**
     * Dismisses first, then finishes the activity if asked to. activity is null once the fragment
     * is detached, and in that case only the dismiss happens.
     */
    private fun onButtonClick() {
        dismiss()
        // A popup telling that a screen could not start closes that screen too.
        if (requireArguments().getBoolean(KEY_FAIL_START_CALL)) activity?.finish()
    }

    /**
     * These keys name the bundle entries written in newWhiteHeaderInstance and read in
     * onCreateView, so both sides must use the same constant.
     */
    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_BUTTON_TEXTS = "buttonTexts"
        private const val KEY_BUTTON_STYLES = "buttonStyles"
        private const val KEY_FAIL_START_CALL = "failStartCall"
        private const val KEY_ICON = "icon"
        private const val KEY_LINK = "link"
        private const val KEY_SHOW_LINK = "showLink"

        /**
         * failStartCall: the popup reports that the screen could not start, so closing it closes
         * the screen. link is written under the text when showLink is set.
         */
        fun newWhiteHeaderInstance(
            title: String,
            description: String,
            buttons: List<Pair<String, M360ButtonStyle>>,
            failStartCall: Boolean = false,
            @DrawableRes iconId: Int,
            link: String? = null,
            showLink: Boolean = false,
        ) = PopupDialogFragment().apply {
            // Styles are stored by enum name and turned back into constants with valueOf, so
            // renaming an M360ButtonStyle constant breaks popups restored from earlier saved
            // state. The lists are wrapped in ArrayList so that getStringArrayList can read them
            // back.
            arguments = bundleOf(
                KEY_TITLE to title,
                KEY_DESCRIPTION to description,
                KEY_BUTTON_TEXTS to ArrayList(buttons.map { it.first }),
                KEY_BUTTON_STYLES to ArrayList(buttons.map { it.second.name }),
                KEY_FAIL_START_CALL to failStartCall,
                KEY_ICON to iconId,
                KEY_LINK to link,
                KEY_SHOW_LINK to showLink,
            )
        }
    }
}
