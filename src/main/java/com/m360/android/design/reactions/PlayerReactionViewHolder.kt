/*
 * Renders one reaction row with either a custom image or a built-in drawable, a label that hides
 * in compact mode, and a click that animates before it is reported. bind stores the model that
 * animateClicked reads, so animateClicked does nothing until bind has run. setCompactMode applies
 * compact mode at once and animateCompactMode applies it over 500 ms. When the label is hidden,
 * both move its text into the row's content description, so screen readers still name the
 * reaction.
 */
package com.m360.android.design.reactions

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.databinding.PlayerReactionViewBinding
import com.m360.android.util.animations.AnimatorBuilder

internal class PlayerReactionViewHolder(
    private val binding: PlayerReactionViewBinding,
    private val onReactionClicked: (PlayerReactionsUiModel.ReactionUiModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The last bound reaction; null before the first bind.
     */
    private var uiModel: PlayerReactionsUiModel.ReactionUiModel? = null

    fun setCompactMode(isCompactMode: Boolean) {
        binding.reactionTextView.isGone = isCompactMode
        // The hidden label's text becomes the row's content description so accessibility still
        // announces the reaction; it is cleared when the label shows.
        binding.root.contentDescription = if (isCompactMode) binding.reactionTextView.text else null

        binding.root.layoutParams = binding.root.layoutParams.also {
            it.height = getItemViewHeight(binding.root.resources, isCompactMode)
        }
    }

    fun animateCompactMode(isCompactMode: Boolean) {
        ValueAnimator.ofInt(
            binding.root.measuredHeight,
            getItemViewHeight(binding.root.resources, isCompactMode)
        ).apply {
            // The label is shown at the start even when compacting, so it can fade out instead of
            // vanishing at once.
            doOnStart { binding.reactionTextView.isVisible = true }

            addUpdateListener { animation ->
                binding.reactionTextView.alpha = if (isCompactMode) 1 - animation.animatedFraction else animatedFraction

                binding.root.layoutParams = binding.root.layoutParams.also {
                    it.height = animation.animatedValue as Int
                }
                binding.root.requestLayout()
            }

            // Hiding the label waits until the fade has finished, so the fade stays visible for
            // the whole run.
            doOnEnd {
                if (isCompactMode) {
                    binding.root.contentDescription = binding.reactionTextView.text
                    binding.reactionTextView.isGone = true
                }
            }
        }.apply { duration = 500L }.start()
    }

    fun animateClicked() {
        val uiModel = uiModel ?: return
        val imageView = getImageView(uiModel)

        // An already selected reaction is reported at once with no animation. Otherwise the image
        // grows to 1.5x while turning -45 degrees over 400 ms, returns over another 400 ms, and
        // only then is the click reported.
        if (uiModel.isSelected) {
            onReactionClicked(uiModel)
        } else {
            val animatorSet = AnimatorSet().apply {
                playSequentially(
                    AnimatorBuilder.builder(imageView)
                        .duration(400)
                        .scale(1.5f)
                        .rotation(-45f)
                        .build(),
                    AnimatorBuilder.builder(imageView)
                        .duration(400)
                        .scale(1f)
                        .rotation(0f)
                        .build()
                )
                addListener(object : Animator.AnimatorListener {
                    // Runs after the 800 ms sequence; Android also calls onAnimationEnd after a
                    // cancel, so the click is reported in that case too.
                    override fun onAnimationEnd(animation: Animator) {
                        onReactionClicked(uiModel)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
            }

            animatorSet.start()
        }
    }

    private fun getImageView(uiModel: PlayerReactionsUiModel.ReactionUiModel): ImageView {
        // Uses the same null test as bind, so the animated view is the one bind made visible.
        return if (uiModel.customReactionImage != null) binding.customEmojiView else binding.emojiView
    }

    fun bind(reaction: PlayerReactionsUiModel.ReactionUiModel) {
        uiModel = reaction

        val customReactionImage = reaction.customReactionImage
        if (customReactionImage != null) {
            customReactionImage.showInto(binding.customEmojiView)
            binding.customEmojiView.isVisible = true
            binding.emojiView.isGone = true
        } else {
            binding.emojiView.setImageResource(reaction.reactionType.drawableId)
            binding.customEmojiView.isGone = true
            binding.emojiView.isVisible = true
        }

        binding.reactionTextView.setText(reaction.reactionType.textId)

        binding.root.isSelected = reaction.isSelected
        // This id lets PlayerReactionsBar.triggerUserAnimation find the row with findViewById.
        binding.root.id = reaction.reactionType.viewId
    }

    companion object {
        fun create(parent: ViewGroup, onReactionClicked: (PlayerReactionsUiModel.ReactionUiModel) -> Unit): PlayerReactionViewHolder {
            val binding = PlayerReactionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PlayerReactionViewHolder(binding, onReactionClicked)
        }
    }
}
