/*
 * Shows an achievement toast in a custom layout with a Lottie "+1" animation. Each constructor
 * inflates the layout, binds the icon, title, subtitle and Lottie views, and loads the animation.
 * toast() fills the views from the UI model and then runs a chain of three steps. First the view
 * fades and slides to full opacity and zero X offset, then the +1 animation plays. When
 * SLIDE_OUT_ENABLED is set, the view then fades and slides away and calls onDismissListener. The
 * slide-in only animates towards alpha 1 and translation 0, so any hidden or offset start position
 * has to be set before toast() is called.
 */
package com.m360.android.achievements.ui.update.toast

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.m360.android.achievements.R
import com.m360.mobile.achievements.ui.update.AchievementsUpdateUiModel

public class AchievementsToastView : ConstraintLayout {
    private val icon: ImageView
    private val title: TextView
    private val subtitle: TextView

    private val lottieAnimation: LottieAnimationView

    /**
     * All three constructors repeat the same inflate-and-bind steps, so a change to the layout or
     * its ids must be made in each of them.
     */
    public constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_achievements_toast, this)

        icon = findViewById(R.id.icon)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)

        lottieAnimation = findViewById(R.id.lottieAnimation)

        lottieAnimation.setAnimation(R.raw.ic_plus_one)
    }

    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.view_achievements_toast, this)

        icon = findViewById(R.id.icon)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)

        lottieAnimation = findViewById(R.id.lottieAnimation)

        lottieAnimation.setAnimation(R.raw.ic_plus_one)
    }

    public constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_achievements_toast, this)

        icon = findViewById(R.id.icon)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)

        lottieAnimation = findViewById(R.id.lottieAnimation)

        lottieAnimation.setAnimation(R.raw.ic_plus_one)
    }

    /**
     * This is called only once the slide-out animation ends, so it never fires while
     * SLIDE_OUT_ENABLED is false.
     */
    public var onDismissListener: () -> Unit = {}

    public fun toast(uiModel: AchievementsUpdateUiModel.ToastUiModel) {
        setBackgroundResource(uiModel.background)
        icon.setImageResource(uiModel.icon)
        title.text = uiModel.titleText
        subtitle.text = uiModel.subtitleText

        // The view content is set before the animation starts, so the toast is already filled in
        // while it slides in.
        clearAnimation()
        playSlideInAnimation()
    }

    private fun playSlideInAnimation() {
        // The end action fires only after the property animation completes, which is what chains
        // the slide-in to the +1 animation.
        animate()
            .alpha(1f)
            .translationX(0f)
            .setDuration(ANIMATION_DURATION)
            .withEndAction { playPlusOneAnimation() }
            .start()
    }

    private fun playPlusOneAnimation() {
        // The slide-out starts from the Lottie animation's end callback, so it begins only after
        // the +1 has finished playing.
        lottieAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                if (SLIDE_OUT_ENABLED) {
                    playSlideOutAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        lottieAnimation.playAnimation()
    }

    private fun playSlideOutAnimation() {
        animate()
            .alpha(0f)
            .translationX(resources.getDimension(R.dimen.achievement_toast_slide))
            .setDuration(ANIMATION_DURATION)
            .withEndAction { onDismissListener() }
            .start()
    }

    public companion object {
        /**
         * The duration is in milliseconds and is used for both the slide-in and the slide-out.
         */
        public const val ANIMATION_DURATION = 700L

        // When false, the toast stays on screen after the +1 animation ends
        public var SLIDE_OUT_ENABLED = true
    }
}
