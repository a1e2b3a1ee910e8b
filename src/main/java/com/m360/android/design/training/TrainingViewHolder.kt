/*
 * Binds a TrainingUiModel into one of several training card layouts shown in a RecyclerView. The
 * Factory inflates the layout chosen by Mode and records that mode. bind then fills text, images,
 * option chips and progress, and wires the click listener. Views are looked up once when the
 * holder is built. Most are nullable because each layout holds only some of them. authorName and
 * title are declared non-null, so every layout must contain them.
 */
package com.m360.android.design.training

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R
import com.m360.android.design.compose.chips.OptionChips
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.design.compose.training.TrainingProgressView
import com.m360.android.design.toColorInt
import com.m360.mobile.design.OptionChipUiModel
import com.m360.mobile.design.TrainingProgress
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.ui.setImage

class TrainingViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each mode carries the layout resource that create inflates for it.
     */
    enum class Mode(@param:LayoutRes internal val layoutRes: Int) {
        SMALL(R.layout.view_training_small),
        MEDIUM(R.layout.view_training_medium),
        BIG(R.layout.view_training_big),
        BIG_LIST(R.layout.view_training_big_list),
        HORIZONTAL(R.layout.view_training_horizontal),
        HORIZONTAL_LITE(R.layout.view_training_horizontal_lite),
        CHALLENGE(R.layout.view_training_challenge),
    }

    /**
     * Stays null when the holder is built without create, and setAuthorImage then treats it as a
     * mode without avatar support.
     */
    private var mode: Mode? = null

    private val trainingImageView = itemView.findViewById<ImageView?>(R.id.trainingImage)
    private val trainingColorView = itemView.findViewById<View?>(R.id.trainingColor)
    private val optionChips = itemView.findViewById<ComposeView?>(R.id.optionChips)
    private val externalContentLabelView = itemView.findViewById<ImageView?>(R.id.externalContentLabel)
    private val authorImageView = itemView.findViewById<ImageView?>(R.id.authorImage)
    private val authorNameView: TextView = itemView.findViewById(R.id.authorName)

    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val durationView = itemView.findViewById<TextView?>(R.id.duration)
    /**
     * Marked as a transition group so the progress ComposeView moves as one unit in view
     * transitions.
     */
    private val progressContainer = itemView.findViewById<ComposeView>(R.id.progress)?.also {
        it.isTransitionGroup = true
    }
    private val unselectedOverlay = itemView.findViewById<View?>(R.id.unselectedOverlay)
    private val certificateBadge = itemView.findViewById<View?>(R.id.certificateBadge)

    /**
     * Read only inside bind, so it must be assigned before bind; a later change takes effect only
     * at the next bind.
     */
    var listener: Listener? = null

    fun bind(
        training: TrainingUiModel,
    ) {
        hydrateView(training)
        setListeners(training)
    }

    private fun hydrateView(
        training: TrainingUiModel,
    ) {
        val context = itemView.context
        trainingImageView?.setImage(training.trainingImage)
        trainingColorView?.backgroundTintList = ColorStateList.valueOf(training.trainingColor.toColorInt(context))
        // Optional and mandatory chips are placed before the option chips, e.g. an optional
        // training with a min score shows the optional chip, then the trophy chip.
        hydrateOptionChips(
            options = training.options
                .mapToUiModel(context)
                .add(
                    isOptional = training.isOptional,
                    isMandatory = training.isMandatory,
                )
        )
        authorNameView.text = training.authorName
        titleView.text = training.title
        durationView?.text = training.dueDate
        // isInvisible keeps the view's space when there is no due date, so the surrounding layout
        // does not shift.
        durationView?.isInvisible = training.dueDate.isNullOrBlank()
        initExternalContentLabel(training)
        certificateBadge?.isVisible = training.showCertificateBadge
        setProgress(training.progress)
        setAuthorImage(training)
        setSelected(training.isEnabled)
    }

    private fun hydrateOptionChips(options: List<OptionChipUiModel>) {
        // The chip area is hidden when the list is empty, but its content is still set so stale
        // chips from a recycled item are replaced.
        optionChips?.isVisible = options.isNotEmpty()
        optionChips?.setContent {
            M360Theme {
                OptionChips(
                    options = options,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }

    private fun initExternalContentLabel(
        training: TrainingUiModel,
    ) {
        // The icon is set only when a label resource exists, and visibility follows the same null
        // check.
        training.externalContentLabel?.let { externalContentLabelView?.setImageResource(it) }
        externalContentLabelView?.isVisible = (training.externalContentLabel != null)
    }

    private fun setAuthorImage(
        training: TrainingUiModel,
    ) {
        // In SMALL or MEDIUM the avatar is hidden only while a badge is shown, e.g. MEDIUM with a
        // certificate badge hides it; BIG always shows it.
        val badgeDisplayed = (training.externalContentLabel != null) || training.showCertificateBadge
        val viewHolderSupportsAvatar = mode in listOf(Mode.SMALL, Mode.MEDIUM)

        authorImageView?.isVisible = !(viewHolderSupportsAvatar && badgeDisplayed)
        authorImageView?.setImage(training.authorImage)
    }

    private fun setListeners(
        training: TrainingUiModel,
    ) {
        // With no listener this passes null, which clears any click handler left from an earlier
        // bind of a recycled view.
        itemView.setOnClickListener(listener?.let { listener ->
            View.OnClickListener {
                listener.onTrainingClick(training)
            }
        })
    }

    /**
     * The elvis yields Unit when the layout has no progress view, so the function always returns
     * Unit.
     */
    private fun setProgress(progress: TrainingProgress?) = progressContainer?.setContent {
        M360Theme {
            TrainingProgressView(progress)
        }
    } ?: Unit

    /**
     * Public so callers can toggle the overlay without a full rebind; the overlay is shown only
     * when not selected.
     */
    fun setSelected(selected: Boolean) {
        unselectedOverlay?.isVisible = !selected
    }

    interface Listener {
        fun onTrainingClick(training: TrainingUiModel)
    }

    companion object Factory {

        fun create(
            parent: ViewGroup,
            mode: Mode,
        ): TrainingViewHolder = TrainingViewHolder(
            itemView = LayoutInflater.from(parent.context).inflate(mode.layoutRes, parent, false).apply {
                // Clips the card's children to the view's outline.
                clipToOutline = true
            },
        ).apply {
            // Assigned after construction, so property initializers cannot see the mode.
            this.mode = mode
        }
    }
}
