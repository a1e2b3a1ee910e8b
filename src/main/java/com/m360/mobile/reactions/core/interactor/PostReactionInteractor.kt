/*
 * Adds one reaction, with an optional comment, through the repository and maps the result to a
 * response: the target's updated reactions, or an M360Error that is reported before it is
 * returned.
 */
package com.m360.mobile.reactions.core.interactor

import com.m360.mobile.reactions.core.boundary.ReactionsRepository
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

/**
 * Gives a reaction, with an optional comment, to a course element or a course.
 */
class PostReactionInteractor(
    private val reactionsRepository: ReactionsRepository,
) {
    /**
     * Comment defaults to null, so a bare reaction needs only target, id and type.
     */
    data class Request(
        val target: Reactions.TargetCollection,
        val id: String,
        val type: Reactions.Type,
        val comment: String? = null,
    )

    sealed class Response {
        data class Success(val reactions: Reactions) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * Reporting happens here, so the UI only has to show the error.
     */
    suspend fun execute(request: Request): Response =
        when (val result = reactionsRepository.postReaction(request.target, request.id, request.type, request.comment)) {
            is Either.First -> Response.Success(result.value)
            is Either.Second -> Response.Failure(result.value.toM360Error().also { report(it) })
        }
}
