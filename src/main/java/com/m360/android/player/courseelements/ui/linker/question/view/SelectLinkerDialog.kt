/*
 * Offers the right items as a list dialog for one left item and reports the pick as a fragment
 * result under REQUEST_KEY. The left index travels in the arguments and comes back in the result,
 * so the receiver knows which row the choice belongs to.
 */
package com.m360.android.player.courseelements.ui.linker.question.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import dagger.android.support.DaggerDialogFragment

/**
 * The right items offered as the match of one left item; the choice goes back to the question as a
 * fragment result.
 */
class SelectLinkerDialog : DaggerDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        val leftIndex = arguments.getInt(KEY_LEFT_INDEX)
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(KEY_TITLE))
            .setItems(arguments.getStringArray(KEY_RIGHT_ITEMS)) { _, rightIndex ->
                parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(KEY_LEFT_INDEX to leftIndex, KEY_RIGHT_INDEX to rightIndex))
            }
            .create()
    }

    companion object {
        const val REQUEST_KEY = "select_linker"
        const val KEY_LEFT_INDEX = "leftIndex"
        const val KEY_RIGHT_INDEX = "rightIndex"
        private const val KEY_TITLE = "title"
        private const val KEY_RIGHT_ITEMS = "rightItems"

        fun newInstance(leftIndex: Int, leftItem: String, rightItems: List<String>) = SelectLinkerDialog().apply {
            arguments = bundleOf(KEY_LEFT_INDEX to leftIndex, KEY_TITLE to leftItem, KEY_RIGHT_ITEMS to rightItems.toTypedArray())
        }
    }
}
