/*
 * Lets the delegate show dialog fragments through its hosting component.
 */
package com.m360.android.player.reactions.bar.view

import androidx.fragment.app.DialogFragment

interface DialogFragmentHost {

    fun show(dialogFragment: DialogFragment)
}
