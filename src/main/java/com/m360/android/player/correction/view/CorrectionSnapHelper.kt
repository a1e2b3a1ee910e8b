package com.m360.android.player.correction.view

import androidx.recyclerview.widget.PagerSnapHelper

/**
 * Snaps the correction pager to one page at a time: the correction, then the forum highlights.
 */
internal class CorrectionSnapHelper : PagerSnapHelper()
