/*
 * Reveals a password field's text while a finger stays down on the touched view and masks it again
 * when the touch ends or is cancelled, keeping the field's selection across each change.
 */
package com.m360.android.login.ui.view

import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class RevealPasswordClickListener(private val mPasswordView: EditText) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.performClick()

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val start = mPasswordView.selectionStart
                val end = mPasswordView.selectionEnd
                mPasswordView.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                // Selection bounds are read before the input type changes and reapplied
                // afterwards, so the caret or highlighted range stays where the user left it.
                mPasswordView.setSelection(start, end)
                return true
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                val start = mPasswordView.selectionStart
                val end = mPasswordView.selectionEnd
                mPasswordView.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                mPasswordView.setSelection(start, end)
                return true
            }
            else -> return false
        }
    }
}
