/*
 * Adapts ReactionsApi's throwing calls to Either results by running each call inside attempt,
 * which turns any thrown exception into the error side. Custom reaction images are kept in a field
 * after the first successful read, so later calls skip the network. The Koin module makes this
 * repository a single, so that copy is shared by every user of it.
 */
package com.m360.mobile.reactions.data

import com.m360.mobile.reactions.core.boundary.ReactionsRepository
import com.m360.mobile.reactions.core.entity.CustomReactions
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.reactions.data.api.ReactionsApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success

/**
 * Reactions read and written on the platform; the custom reaction images are kept once read.
 */
class ApiReactionsRepository(
    private val api: ReactionsApi,
) : ReactionsRepository {

    /**
     * Stays null until a read succeeds, so a failed read is retried on the next call.
     */
    private var customReactions: CustomReactions? = null

    override suspend fun getReactions(target: Reactions.TargetCollection, id: String) =
        attempt { api.getReactions(target, id) }

    override suspend fun postReaction(target: Reactions.TargetCollection, id: String, type: Reactions.Type, comment: String?) =
        attempt { api.postReaction(target, id, type, comment) }

    override suspend fun deleteReaction(target: Reactions.TargetCollection, id: String, type: Reactions.Type) =
        attempt { api.deleteReaction(target, id, type) }

    override suspend fun getCustomReactions(): Either<CustomReactions, Throwable> =
        customReactions?.let { Success(it) } ?: attempt { api.getCustomReactions().also { customReactions = it } }

    /**
     * The like counts returned by the API are discarded; Unit is the success value.
     */
    override suspend fun like(collection: String, id: String) = attempt { api.like(collection, id); Unit }

    override suspend fun unlike(collection: String, id: String) = attempt { api.unlike(collection, id); Unit }

    private inline fun <T> attempt(block: () -> T): Either<T, Throwable> = try {
        Success(block())
    } catch (throwable: Throwable) {
        Failure(throwable)
    }
}
