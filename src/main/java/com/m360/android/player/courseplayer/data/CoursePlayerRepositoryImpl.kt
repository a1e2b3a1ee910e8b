package com.m360.android.player.courseplayer.data

import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import org.koin.java.KoinJavaComponent
import javax.inject.Inject

/**
 * The player session's attempt: the single one of Koin's player core, so that Dagger's screens and
 * Koin's interactors (answers saved, corrections, social visibility) share one session.
 */
class CoursePlayerRepositoryImpl @Inject constructor() :
    CoursePlayerRepository by KoinJavaComponent.get(CoursePlayerRepository::class.java)
