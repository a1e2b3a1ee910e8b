package com.m360.android.player.courseplayer.data

import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.entity.PlayerAttempt
import javax.inject.Inject

/**
 * The player session's attempt, held in memory by the application's single instance.
 */
class CoursePlayerRepositoryImpl @Inject constructor() : CoursePlayerRepository {
    @Volatile
    override var attempt: PlayerAttempt? = null
}
