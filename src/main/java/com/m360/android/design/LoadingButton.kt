/*
 * Renders a text label over a progress bar that can fill itself over time and then click itself.
 * In init, the layout is inflated, both views are found, and then the XML attributes are read. If
 * autoFill is set (the default), a CountDownTimer fills the bar over fillDuration seconds at about
 * 60 updates a second, then fills it and calls performClick. Detaching the view cancels the timer.
 */
package com.m360.android.design

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val textView: TextView
    internal val progressBar: ProgressBar

    private var timer: CountDownTimer? = null

    private var autoFill: Boolean = DEFAULT_IS_AUTO_FILLING
    private var fillDuration: Int = DEFAULT_FILL_DURATION

    var text: String? = null
        set(text) {
            textView.text = text
            field = text
        }

    init {
        inflate(context, R.layout.view_loading_button, this)
        textView = findViewById(R.id.text)
        progressBar = findViewById(R.id.progress)
        // This must run after both views are found, because setting text writes to textView and
        // starting the fill writes to progressBar.
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.LoadingButton).apply {
                if (this != null) {
                    autoFill = getBoolean(R.styleable.LoadingButton_autoFill, DEFAULT_IS_AUTO_FILLING)
                    fillDuration = getInt(R.styleable.LoadingButton_fillDuration, DEFAULT_FILL_DURATION)
                    text = getString(R.styleable.LoadingButton_text)
                    recycle()
                }
            }
        }

        if (autoFill) {
            startLoading()
        }
    }

    /**
     * This becomes true once onFinish forces the progress up to the max that startLoading set.
     */
    val isTimerFinished: Boolean
        get() {
            return progressBar.progress == progressBar.max
        }

    private fun startLoading() {
        // With the default of 6 seconds, totalTime is 6000 ms and the interval is 1000 / 60 = 16
        // ms by Long division, so the bar's max is 6000.
        val totalTime = fillDuration * MILLIS_PER_SECONDS
        val countdownInterval = MILLIS_PER_SECONDS / FRAMES_PER_SECONDS

        progressBar.max = totalTime.toInt()
        timer = object : CountDownTimer(totalTime, countdownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Progress counts elapsed milliseconds, so 4500 ms left out of 6000 shows 1500.
                progressBar.progress = (totalTime - millisUntilFinished).toInt()
            }

            override fun onFinish() {
                // The last tick is not called at zero remaining, so the bar is filled here before
                // the click fires.
                progressBar.progress = progressBar.max

                performClick()
            }
        }.also {
            it.start()
        }
    }

    companion object {
        private const val MILLIS_PER_SECONDS = 1000L
        private const val FRAMES_PER_SECONDS = 60

        private const val DEFAULT_IS_AUTO_FILLING = true
        private const val DEFAULT_FILL_DURATION = 6
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Without this, a running timer would still click the view after it leaves the window.
        timer?.cancel()
    }
}
