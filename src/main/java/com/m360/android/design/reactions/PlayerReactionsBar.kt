package com.m360.android.design.reactions

import android.animation.AnimatorSet
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R
import com.m360.android.util.animations.AnimatorBuilder

private const val ANIMATION_DURATION = 500L

/**
 * Shared by both holder types, so their compact and full heights match.
 */
internal fun getItemViewHeight(resources: Resources, isCompactMode: Boolean): Int =
    if (isCompactMode) {
        resources.getDimensionPixelSize(R.dimen.player_reaction_height_compact)
    } else {
        resources.getDimensionPixelSize(R.dimen.player_reaction_height)
    }

/**
 * The reactions of a player item in a horizontal list: a row per reaction type, then a recap row
 * once someone reacted.
 */
class PlayerReactionsBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnReactionClickListener {
        fun onReactionClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel)
        fun onReactionCommented(reactionType: PlayerReactionsUiModel.ReactionViewType, comment: String)
        fun onReactionCommentCancelled()
        fun onReactionRecapClick()
    }

    private var listener: OnReactionClickListener? = null

    init {
        // On white, the page's content under the bar does not show through it: each page ends
        // its content with the bar's height of space, so its end scrolls above the bar.
        setBackgroundResource(R.color.white)
    }

    private val adapter = PlayerReactionsAdapter(
        onReactionClick = { listener?.onReactionClick(it) },
        onReactionRecapClick = { listener?.onReactionRecapClick() },
    )

    private val recyclerView = RecyclerView(context).also {
        it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        it.adapter = adapter
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    private var _uiModel: PlayerReactionsUiModel? = null
    val uiModel: PlayerReactionsUiModel?
        get() = _uiModel

    var isCompactMode: Boolean
        get() = adapter.isCompactMode
        set(value) {
            adapter.isCompactMode = value
        }

    fun setOnReactionClickListener(listener: OnReactionClickListener) {
        this.listener = listener
    }

    fun setUiModel(uiModel: PlayerReactionsUiModel) {
        _uiModel = uiModel
        adapter.reactions = uiModel.reactions
    }

    /**
     * Bounces the view of the given reaction type, if it is shown.
     */
    fun triggerUserAnimation(reactionType: PlayerReactionsUiModel.ReactionViewType) {
        val view = recyclerView.findViewById<View>(reactionType.viewId) ?: return
        AnimatorSet().apply {
            playSequentially(
                AnimatorBuilder.builder(view).duration(ANIMATION_DURATION / 2).scale(1.2f).build(),
                AnimatorBuilder.builder(view).duration(ANIMATION_DURATION / 2).scale(1f).build(),
            )
        }.start()
    }
}

/**
 * Reports whether this scrolling view reached the end of its content on each scroll.
 */
fun View.initPlayerReactionsBarScrollListener(onScroll: (Boolean) -> Unit) {
    setOnScrollChangeListener(PlayerReactionsBarScrollListener(onScroll))
}
