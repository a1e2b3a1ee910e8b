/*
 * Maps an attempt context to its API form by choosing the matching type. Only Program and Path
 * pass a session id, and the course id is dropped.
 */
@file:JvmName("AttemptContextKt")

package com.m360.mobile.attempt.core.entity

import com.m360.mobile.attempt.data.api.ApiAttemptContext

internal fun AttemptContext.toApi(): ApiAttemptContext {
    // The when is exhaustive over the sealed subtypes, so adding a subtype forces a new branch
    // here.
    return when(this) {
        is AttemptContext.Challenge ->
            ApiAttemptContext(type = ApiAttemptContext.Type.challenge)

        is AttemptContext.Free ->
            ApiAttemptContext(type = ApiAttemptContext.Type.free)

        is AttemptContext.Program ->
            ApiAttemptContext(
                type = ApiAttemptContext.Type.program,
                pathSessionId = programSessionId.raw,
            )

        is AttemptContext.Path ->
            ApiAttemptContext(
                type = ApiAttemptContext.Type.path,
                pathSessionId = pathSessionId,
            )
    }
}
