/*
 * Shows a single centered text view built in code rather than from a layout, holding the challenge
 * home title.
 */
package com.m360.android.challenge.ui.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.m360.android.challenge.R
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id

/**
 * The challenge tab of Home (shown when challenges are enabled), for the whole company or the
 * selected group. The code names no challenge list to load: the page holds the tab's title, and
 * challenges are opened from their links (ChallengePlayerActivity).
 */
class ChallengeHomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setText(R.string.challenge_home_title)
        }

    companion object {
        private const val ARG_GROUP_ID = "groupId"

        /**
         * The group id is stored as its raw string; with no group, the argument is stored as null.
         */
        fun newInstance(groupId: Id<Group>? = null) = ChallengeHomeFragment().apply {
            arguments = Bundle().apply { putString(ARG_GROUP_ID, groupId?.raw) }
        }
    }
}
