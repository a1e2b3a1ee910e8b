/*
 * Builds an AnimatorSet whose scale and rotation animators run together on one view; settings left
 * unset add no animator.
 */
package com.m360.android.util.animations

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Builds one animator that moves a view to the given scale and rotation together, e.g.
 * builder(view).duration(400).scale(1.5f).rotation(-45f).build().
 */
class AnimatorBuilder private constructor(private val view: View) {

    /**
     * Used when duration is never called.
     */
    private var duration: Long = 300L
    private var scale: Float? = null
    private var rotation: Float? = null

    fun duration(duration: Long) = apply { this.duration = duration }

    fun scale(scale: Float) = apply { this.scale = scale }

    fun rotation(rotation: Float) = apply { this.rotation = rotation }

    fun build(): Animator = AnimatorSet().apply {
        // One scale value drives both axes; with nothing set, the set is empty.
        val animators = listOfNotNull(
            scale?.let { ObjectAnimator.ofFloat(view, View.SCALE_X, it) },
            scale?.let { ObjectAnimator.ofFloat(view, View.SCALE_Y, it) },
            rotation?.let { ObjectAnimator.ofFloat(view, View.ROTATION, it) },
        )
        playTogether(animators)
        // Set on the AnimatorSet, so it applies to every child animator.
        duration = this@AnimatorBuilder.duration
    }

    companion object {
        /**
         * Lets Java callers write AnimatorBuilder.builder(view).
         */
        @JvmStatic
        fun builder(view: View): AnimatorBuilder = AnimatorBuilder(view)
    }
}
