/*
 * Lottie animation view usable as a Checkable. setChecked jumps straight to the last or first
 * frame, while toggle and animateChecked play the animation forward when checking.
 */
package com.m360.android.design

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView

class CheckableLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr), Checkable {

    private var _isChecked: Boolean = false

    override fun isChecked(): Boolean {
        return _isChecked
    }

    override fun toggle() {
        animateChecked(!_isChecked)
    }

    override fun setChecked(checked: Boolean) {
        _isChecked = checked
        progress = if (checked) 1f else 0f
    }

    fun animateChecked(checked: Boolean) {
        // Calls that repeat the current state do nothing, so an already checked view does not
        // replay.
        if (checked == _isChecked) return
        _isChecked = checked
        if (checked) {
            // A negative speed would play toward the first frame; flipping its sign makes the
            // check run forward.
            if (speed < 0) {
                reverseAnimationSpeed()
            }
            playAnimation()
        } else {
            // Unchecking stops a check still playing and resets to the first frame rather than
            // playing backwards.
            cancelAnimation()
            progress = 0f
        }
    }
}
