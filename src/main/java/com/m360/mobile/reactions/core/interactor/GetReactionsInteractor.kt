/*
 * Loads what the reactions screen needs: the signed-in user, the target's reactions and the
 * optional custom images. The account is read first, because the response carries the user's id. A
 * missing account fails before any reactions request is made. A platform error that marks
 * reactions as disabled becomes Disabled rather than a reported failure.
 */
package com.m360.mobile.reactions.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.reactions.core.boundary.ReactionsRepository
import com.m360.mobile.reactions.core.entity.CustomReactions
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrNull

class GetReactionsInteractor(
    private val reactionsRepository: ReactionsRepository,
    private val accountRepository: AccountRepository,
) {
    data class Request(
        val target: Reactions.TargetCollection,
        val id: String,
    )

    sealed class Response {
        data class Success(
            val reactions: Reactions,
            val loggedUserId: String,
            val customReactions: CustomReactions?,
            val targetId: String,
        ) : Response()

        /** The company turned reactions off. */
        object Disabled : Response()
        data class Failure(val error: M360Error) : Response()
    }

    suspend fun execute(request: Request): Response {
        val user = when (val result = accountRepository.getAccountUser()) {
            is Either.First -> result.value
            is Either.Second -> return failure(result.value)
        }
        // Custom reactions are requested only after the reactions themselves succeed, so a failed
        // reactions read makes no second call.
        return when (val result = reactionsRepository.getReactions(request.target, request.id)) {
            is Either.First -> Response.Success(
                reactions = result.value,
                loggedUserId = user.id.raw,
                // Custom images are optional: the default ones show when they cannot be read.
                customReactions = reactionsRepository.getCustomReactions().getOrNull(),
                targetId = request.id,
            )
            is Either.Second -> {
                val error = result.value.toM360Error()
                // Only an ApiRequest error whose id is reactionsDisabled becomes Disabled, and it
                // is not reported; every other error goes through failure, which reports it.
                if (error is M360Error.ApiRequest && error.errorId == REACTIONS_DISABLED) Response.Disabled else failure(error)
            }
        }
    }

    /**
     * Shared by the account failure and the reactions failure, so each is reported exactly once
     * before it is wrapped.
     */
    private fun failure(throwable: Throwable): Response {
        val error = throwable.toM360Error()
        report(error)
        return Response.Failure(error)
    }

    companion object {
        const val REACTIONS_DISABLED = "reactionsDisabled"
    }
}
