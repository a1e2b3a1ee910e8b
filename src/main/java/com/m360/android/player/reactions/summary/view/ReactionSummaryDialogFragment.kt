/*
 * A dialog that lists who reacted to an element. The arguments carry the element type and id, plus
 * the reactions themselves when they are already loaded. onViewCreated hands these to the
 * presenter, which answers with ui models and a title, and a tap on a user comes back as
 * routeToUser. setUiModel drives the loader, the message and the list from one model, and the
 * adapter flattens the per-type lists into header and user rows.
 */
package com.m360.android.player.reactions.summary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.player.R
import com.m360.android.player.databinding.ReactionSummaryDialogBinding
import com.m360.android.player.reactions.summary.ReactionSummaryContract
import com.m360.android.player.reactions.summary.ReactionSummaryFlowController
import com.m360.android.player.reactions.summary.model.ReactionSummaryUiModel
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.design.UserUiModel
import com.m360.mobile.util.Id
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * Who reacted to an element, one list per reaction type; a user opens their profile.
 */
internal class ReactionSummaryDialogFragment : DaggerDialogFragment(),
    ReactionSummaryContract.View,
    ReactionSummaryContract.Navigator {

    @Inject
    lateinit var presenter: ReactionSummaryContract.Presenter

    @Inject
    lateinit var flowController: ReactionSummaryFlowController

    private lateinit var binding: ReactionSummaryDialogBinding
    /**
     * Created along with the fragment. Its callback reads presenter only on a tap, and injection
     * has run by then.
     */
    private val adapter = ReactedUsersAdapter { presenter.onUserSelected(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Created here and read by setUiModel and displaySummaryTitle, so neither may run before
        // onCreateView.
        binding = ReactionSummaryDialogBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The message view also serves as retry: a tap on the error or empty message reloads.
        binding.messageView.setOnClickListener { presenter.refresh() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        presenter.start(
            elementId = Id(arguments.getString(KEY_ELEMENT_ID)!!),
            elementType = CourseElement.Type.valueOf(arguments.getString(KEY_ELEMENT_TYPE)!!),
            reactions = arguments.getSerializable(KEY_REACTIONS) as Reactions?,
        )
    }

    override fun setUiModel(content: ReactionSummaryUiModel) {
        binding.loader.isVisible = content is ReactionSummaryUiModel.Loading
        // The message shows for both Failure and Empty but uses the error text only for Failure;
        // Loading shows just the loader.
        binding.messageView.isVisible = content is ReactionSummaryUiModel.Failure || content is ReactionSummaryUiModel.Empty
        binding.messageView.setText(
            if (content is ReactionSummaryUiModel.Failure) R.string.reaction_summary_error else R.string.reaction_summary_empty
        )
        // Any state other than Success empties the list.
        adapter.lists = (content as? ReactionSummaryUiModel.Success)?.reactions.orEmpty()
    }

    override fun displaySummaryTitle(text: String) {
        binding.titleView.text = text
    }

    override fun routeToUser(userId: String) {
        flowController.routeToUser(requireActivity(), userId)
    }

    /**
     * A header row per reaction type, followed by its users.
     */
    private class ReactedUsersAdapter(private val onUserClick: (UserUiModel) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var lists: List<ReactionSummaryUiModel.ReactedUsersList> = emptyList()
            set(value) {
                field = value
                // Two types with 3 and 1 users give 6 rows: a header, 3 users, a header, then 1
                // user.
                rows = value.flatMap { list -> listOf<Any>(list.reactionHeader) + list.reactedUsers }
                notifyDataSetChanged()
            }
        private var rows: List<Any> = emptyList()

        override fun getItemCount(): Int = rows.size

        /**
         * Every row is the same plain TextView, so viewType is ignored and onBindViewHolder tells
         * headers from users by the row's class.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 16, 24, 16) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val textView = holder.itemView as TextView
            when (val row = rows[position]) {
                is ReactionSummaryUiModel.ReactedUserHeader -> {
                    textView.text = row.countText
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(row.emojiResId, 0, 0, 0)
                    // Rows are recycled between headers and users, so a header clears any click
                    // listener left by a user row, and a user row clears the header's icon.
                    textView.setOnClickListener(null)
                }
                is UserUiModel -> {
                    textView.text = row.name
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    textView.setOnClickListener { onUserClick(row) }
                }
            }
        }
    }

    companion object {
        private const val KEY_USER_ID = "userId"
        private const val KEY_ELEMENT_TYPE = "elementType"
        private const val KEY_ELEMENT_ID = "elementId"
        private const val KEY_REACTIONS = "reactions"

        fun newInstance(elementType: CourseElement.Type, elementId: Id<CourseElement>) =
            ReactionSummaryDialogFragment().apply {
                // A dialog built here gives the presenter null reactions.
                arguments = bundleOf(KEY_ELEMENT_TYPE to elementType.name, KEY_ELEMENT_ID to elementId.raw)
            }

        fun newInstanceWithLoadedReactions(
            userId: String,
            elementType: CourseElement.Type,
            elementId: Id<CourseElement>,
            reactions: Reactions,
        ) = ReactionSummaryDialogFragment().apply {
            // The reactions go in as a Serializable and are read back with getSerializable in
            // onViewCreated.
            arguments = bundleOf(
                KEY_USER_ID to userId,
                KEY_ELEMENT_TYPE to elementType.name,
                KEY_ELEMENT_ID to elementId.raw,
                KEY_REACTIONS to reactions,
            )
        }
    }
}
