/*
 * Shows the challenge header and drives its bonus bar. bind fills the title and progress texts,
 * and shows the bar only when the header carries bonus progress. startBonusTimer runs a coroutine
 * that lowers the bar step by step. The single bonusTimer job is state that both methods share,
 * and bind cancels it, so call startBonusTimer after bind for the same question or the countdown
 * stops at once.
 */
package com.m360.android.challenge.ui.player

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.m360.android.challenge.R
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel.CourseElement.BonusProgress
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel.CourseElement.Header
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * The challenge player's header: close button, course name, progress, and the bar of the time
 * left to win a question's speed bonus.
 */
class ChallengePlayerHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val titleView: TextView
    private val progressView: TextView
    private val bonusView: ProgressBar
    /**
     * The running countdown, if any. It is replaced on each start and cancelled on rebind, so two
     * loops never write the bar at the same time.
     */
    private var bonusTimer: Job? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_challenge_player_header, this)
        titleView = findViewById(R.id.challengeTitle)
        progressView = findViewById(R.id.challengeProgress)
        bonusView = findViewById(R.id.challengeBonusProgress)
    }

    fun setOnCloseClick(onClose: () -> Unit) {
        findViewById<android.view.View>(R.id.challengeCloseButton).setOnClickListener { onClose() }
    }

    fun bind(header: Header) {
        bonusTimer?.cancel()
        titleView.text = header.title
        progressView.text = header.progress
        bonusView.isVisible = header.bonusProgress != null
    }

    /**
     * Empties the bonus bar over the bonus time, in the given scope.
     */
    fun startBonusTimer(bonusProgress: BonusProgress, scope: CoroutineScope) {
        bonusTimer?.cancel()
        // The loop writes to the view, so the given scope must dispatch on the main thread.
        bonusTimer = scope.launch {
            val total = bonusProgress.duration.inWholeMilliseconds
            var elapsed = 0L
            while (elapsed < total) {
                // The fill is max times remaining over total, computed in Long before dividing: a
                // 1000 ms bonus with max 100 gives 70 at elapsed 300. A zero or negative duration
                // skips the loop, and the bar goes straight to 0.
                bonusView.progress = (bonusView.max * (total - elapsed) / total).toInt()
                delay(TICK)
                // Elapsed counts nominal ticks, not wall time, so any lag in delay stretches the
                // countdown.
                elapsed += TICK.inWholeMilliseconds
            }
            bonusView.progress = 0
        }
    }

    private companion object {
        val TICK = 100.milliseconds
    }
}
