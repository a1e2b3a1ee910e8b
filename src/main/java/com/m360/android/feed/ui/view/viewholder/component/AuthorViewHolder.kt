/*
 * Binds an author header (avatar, name, optional job with a separator, date and optional target
 * name) into an existing container view and forwards clicks on it. The child views are looked up
 * once at construction. Each `bind` fills them and replaces the container's click listener so that
 * it reports the current user id. `bindOrHide` also hides the whole container when there is no
 * model. The target name's click listener is set only through `setTargetNameOnClickListener`, so
 * `bind` never changes it.
 */
package com.m360.android.feed.ui.view.viewholder.component

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.m360.android.feed.R
import com.m360.mobile.feed.ui.model.component.AuthorUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.setImage

class AuthorViewHolder(private val container: View, private val onAuthorClickListener: OnAuthorClickListener?) {

    private val userImageView: ImageView = container.findViewById(R.id.author_pic)
    private val authorName: TextView = container.findViewById(R.id.author_name)
    private val targetName: TextView = container.findViewById(R.id.target_name)
    private val authorDesc: TextView = container.findViewById(R.id.author_desc)
    private val authorDescDateSeparator: TextView = container.findViewById(R.id.author_date_separator)
    private val dateView: TextView = container.findViewById(R.id.date)

    fun bindOrHide(uiModel: AuthorUiModel?) {
        if (uiModel != null) {
            bind(uiModel)
        }
        // A null model leaves the previously bound values in the views and only hides the
        // container.
        container.isVisible = uiModel != null
    }

    fun bind(uiModel: AuthorUiModel) {
        // The listener is replaced on every bind, so a click reports the latest model's userId.
        // With a null listener, a click does nothing.
        container.setOnClickListener { onAuthorClickListener?.onAuthorClicked(this, uiModel.userId) }
        userImageView.setImage(uiModel.userImage)
        authorName.setText(uiModel.userName)
        authorDesc.setText(uiModel.userJob)
        // The separator shows only when there is a job, for example "Engineer" gives " - ". A null
        // or empty job clears it.
        authorDescDateSeparator.setText(if (!uiModel.userJob.isNullOrEmpty()) " - " else null)
        dateView.setText(uiModel.authoredAt)
        // Hidden only when the target is null, so an empty string still leaves the view visible.
        targetName.isVisible = uiModel.targetName != null
        targetName.setText(uiModel.targetName)
    }

    fun setTargetNameOnClickListener(onClickListener: View.OnClickListener?) {
        targetName.setOnClickListener(onClickListener)
    }

    /**
     * The holder is passed back so one listener can serve many holders.
     */
    interface OnAuthorClickListener {
        fun onAuthorClicked(authorViewHolder: AuthorViewHolder, userId: Id<User>)
    }
}
