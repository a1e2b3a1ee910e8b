/*
 * show is the only place the summary is set, before the fragment is added, so onCreateDialog finds
 * it and builds an alert dialog around a list of the steps. Taps go through this fragment, which
 * forwards them to the activity and then closes itself.
 */
package com.m360.android.player.courseplayer.ui.view

import android.app.Dialog
import android.os.Bundle
import android.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.player.progress.PlayerProgressAdapter
import com.m360.android.design.player.progress.PlayerProgressItemViewHolder
import com.m360.android.design.player.progress.PlayerProgressSummaryUiModel
import com.m360.android.player.R

/**
 * The course's steps in a dialog; a tap on a reached step goes to the hosting activity (a
 * PlayerProgressAdapter.Listener) and closes the dialog.
 */
class CourseSummaryDialogFragment : DialogFragment(), PlayerProgressAdapter.Listener {

    /** Kept by the fragment only while shown: after a re-creation the dialog is dismissed. */
    private var summary: PlayerProgressSummaryUiModel? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a summary, the default dialog is returned only to satisfy the return type and is
        // dismissed at once; dismissAllowingStateLoss does not throw if the state is already
        // saved.
        val summary = summary ?: return super.onCreateDialog(savedInstanceState).also { dismissAllowingStateLoss() }
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter reports taps to this fragment rather than to the activity, so the dialog
            // can close after forwarding them.
            adapter = PlayerProgressAdapter(this@CourseSummaryDialogFragment).also { it.summary = summary }
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.player_summary_title)
            .setView(list)
            .create()
    }

    override fun onPlayerProgressItemClicked(viewHolder: PlayerProgressItemViewHolder, itemUiModel: PlayerProgressSummaryUiModel.Element) {
        (activity as? PlayerProgressAdapter.Listener)?.onPlayerProgressItemClicked(viewHolder, itemUiModel)
        dismiss()
    }

    override fun onPlayerProgressEndItemClicked(viewHolder: PlayerProgressItemViewHolder, itemUiModel: PlayerProgressSummaryUiModel.Element) {
        (activity as? PlayerProgressAdapter.Listener)?.onPlayerProgressEndItemClicked(viewHolder, itemUiModel)
        dismiss()
    }

    companion object {
        private const val TAG = "CourseSummaryDialogFragment"

        fun show(activity: FragmentActivity, summary: PlayerProgressSummaryUiModel) {
            CourseSummaryDialogFragment().apply { this.summary = summary }.show(activity.supportFragmentManager, TAG)
        }
    }
}
