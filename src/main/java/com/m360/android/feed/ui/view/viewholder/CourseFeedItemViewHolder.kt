/*
 * Displays a course feed item in a RecyclerView row. The constructor looks up the child views once
 * and builds the helper binders, and bind fills them from a CourseFeedItemUiModel each time the
 * row is reused. Optional parts (author, headband, interacting users, comments count, reactions
 * and like toggle) are shown or hidden depending on whether their model field is null. Clicks are
 * forwarded to the nullable Listener together with this holder, so a null listener leaves the
 * course and comments clicks inert.
 */
package com.m360.android.feed.ui.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton

import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.feed.R
import com.m360.android.feed.ui.view.viewholder.component.AuthorViewHolder
import com.m360.android.feed.ui.view.viewholder.component.CourseElementReactionPreview
import com.m360.android.feed.ui.view.viewholder.component.HeadbandViewHolder
import com.m360.android.feed.ui.view.viewholder.component.LikeToggleBinder
import com.m360.android.feed.ui.view.viewholder.component.UsersViewHolder
import com.m360.android.util.extensions.getCurrentLocale
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.feed.ui.model.CourseFeedItemUiModel
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.setImage

import java.text.NumberFormat

class CourseFeedItemViewHolder(
    itemView: View,
    private val listener: Listener?
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(parent: ViewGroup, listener: Listener?) =
            CourseFeedItemViewHolder(
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_feed_item_course, parent, false),
                listener = listener
            )
    }

    /**
     * Each sub-binder receives the same listener, typed by one of the component interfaces that
     * Listener extends.
     */
    private val authorViewHolder = AuthorViewHolder(
        container = itemView.findViewById(R.id.author_layout),
        onAuthorClickListener = listener
    )

    private val content: View = itemView.findViewById(R.id.content)
    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val reactionsView: ComposeView = itemView.findViewById(R.id.reactions)
    private val commentsInCourseView: TextView = itemView.findViewById(R.id.commentsInCourse)
    private val usersViewHolder = UsersViewHolder(itemView.findViewById(R.id.users_layout))
    private val headbandViewHolder = HeadbandViewHolder(
        headbandView = itemView.findViewById(R.id.like_headband),
        listener = listener
    )
    private val headbandDivider: View = itemView.findViewById(R.id.like_headband_divider)
    private val likeToggle: ToggleButton = itemView.findViewById(R.id.like)
    private val likeToggleBinder: LikeToggleBinder = LikeToggleBinder(listener)

    fun bind(uiModel: CourseFeedItemUiModel) {
        authorViewHolder.bindOrHide(uiModel.author)
        // The divider follows the headband, so no stray line remains when there is no headband.
        headbandDivider.isVisible = uiModel.headband != null
        headbandViewHolder.bindOrHide(uiModel.headband)
        usersViewHolder.bindOrHide(uiModel.interactingUsers)

        imageView.setImage(uiModel.image)
        titleView.text = uiModel.title
        bindReactionView(uiModel)
        commentsInCourseView.isVisible = uiModel.commentsCount != null
        commentsInCourseView.text = uiModel.commentsCount

        // When likeToggleData is null, the toggle is only hidden and keeps whatever state an
        // earlier bind of this recycled row left on it.
        likeToggle.isVisible = uiModel.likeToggleData != null
        uiModel.likeToggleData?.let { likeToggleData ->
            likeToggleBinder.bindLikeToggle(likeToggle, likeToggleData)
        }

        // Click listeners are replaced on every bind, so they use the current uiModel's ids rather
        // than those of an item this holder showed before.
        content.setOnClickListener {
            listener?.onCourseClicked(this, uiModel.courseId)
        }
        commentsInCourseView.setOnClickListener {
            listener?.onCommentsClicked(this, uiModel.id)
        }
    }

    private fun bindReactionView(uiModel: CourseFeedItemUiModel) {
        // Formats the count for the view's current locale, so 1234 becomes "1,234" in an English
        // locale.
        val numberFormat = NumberFormat.getInstance(reactionsView.context.resources.configuration.getCurrentLocale())
        // A null reactionsCount hides the view, but its content is still set, with the count
        // formatted from 0.
        reactionsView.isVisible = uiModel.reactionsCount != null
        reactionsView.setContent {
            M360Theme {
                CourseElementReactionPreview(
                    reactions = uiModel.reactions.toDrawableImagePairs(),
                    count = numberFormat.format(uiModel.reactionsCount?.toInt() ?: 0)
                )
            }
        }
    }

    /**
     * Extends the component listener interfaces, so a single object handles author, like,
     * headband, course and comments events.
     */
    interface Listener: AuthorViewHolder.OnAuthorClickListener, LikeToggleBinder.OnLikeListener, HeadbandViewHolder.Listener {
        fun onCourseClicked(viewHolder: CourseFeedItemViewHolder, courseId: Id<Course>)
        fun onCommentsClicked(viewHolder: CourseFeedItemViewHolder, itemId: String)
    }
}
