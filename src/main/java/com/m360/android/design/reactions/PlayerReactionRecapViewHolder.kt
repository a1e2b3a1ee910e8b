/*
 * Shows a recap row of four reaction images and the total count formatted for the locale. Its
 * height switches between two sizes, either at once or animated. create inflates the binding
 * without attaching it, since the RecyclerView attaches rows itself; setCompactMode sets the
 * starting height and animateCompactMode changes it later.
 */
package com.m360.android.design.reactions

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.databinding.PlayerReactionRecapViewBinding
import com.m360.android.util.extensions.getCurrentLocale
import java.text.NumberFormat

internal class PlayerReactionRecapViewHolder(private val binding: PlayerReactionRecapViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets the height with no animation, which suits a row that has just been created.
     */
    fun setCompactMode(isCompactMode: Boolean) {
        binding.root.layoutParams = binding.root.layoutParams.also {
            it.height = getItemViewHeight(binding.root.resources, isCompactMode)
        }
    }

    fun animateCompactMode(isCompactMode: Boolean) {
        val targetHeight = getItemViewHeight(binding.root.resources, isCompactMode)
        // Starts from the current measured height, so a switch that interrupts another begins
        // where the row is; each frame writes the height into the layout params and requests a
        // layout.
        ValueAnimator.ofInt(binding.root.measuredHeight, targetHeight).apply {
            addUpdateListener { animation ->
                binding.root.layoutParams = binding.root.layoutParams.also {
                    it.height = animation.animatedValue as Int
                }
                binding.root.requestLayout()
            }
            duration = 500L
        }.start()
    }

    fun bind(reactions: List<PlayerReactionsUiModel.ReactionUiModel>) {
        val imageViews = listOf(
            binding.emoji1View,
            binding.emoji2View,
            binding.emoji3View,
            binding.emoji4View
        )

        // reactions must hold at least four entries or the indexing throws; only the first four
        // get an image, and each is hidden when its count is zero.
        imageViews.forEachIndexed { index, view ->
            val reaction = reactions[index]
            view.isVisible = reaction.reactionsCount > 0
            reaction.customReactionImage?.showInto(view)
        }

        val context = binding.countView.context
        val locale = context.resources.configuration.getCurrentLocale()
        val formatter = NumberFormat.getInstance(locale)

        // Sums every entry, not just the four shown: counts 3, 0, 1200 and 2 give 1205, shown as
        // "1,205" in an English locale.
        val totalCount = reactions.sumOf { it.reactionsCount }
        binding.countView.text = formatter.format(totalCount)
    }

    companion object {
        fun create(parent: ViewGroup): PlayerReactionRecapViewHolder {
            val binding = PlayerReactionRecapViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PlayerReactionRecapViewHolder(binding)
        }
    }
}
