package com.m360.mobile.player.courseplayer.core.interactor

import com.m360.mobile.attempt.core.entity.AttemptError
import com.m360.mobile.util.error.M360Error

/**
 * The platform's attempt error id carried by a failure, if any.
 */
internal fun Throwable.attemptErrorId(): String? = when (this) {
    is M360Error.Business -> id
    is M360Error.ApiRequest -> errorId?.takeIf { it in AttemptError.values }
    else -> null
}
