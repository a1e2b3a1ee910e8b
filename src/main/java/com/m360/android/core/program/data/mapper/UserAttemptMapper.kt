package com.m360.android.core.program.data.mapper

import javax.inject.Inject

/**
 * A learner's attempts at a program's courses. Nothing reads through it yet: the screens use the platform's modules as they come.
 */
class UserAttemptMapper @Inject constructor()
