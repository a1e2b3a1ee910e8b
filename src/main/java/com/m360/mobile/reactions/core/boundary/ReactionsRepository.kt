/*
 * Contract for reactions on course elements and courses, the company's custom reaction images, and
 * forum likes. Reaction writes return the target's updated reactions, while like and unlike return
 * only success or the error.
 */
package com.m360.mobile.reactions.core.boundary

import com.m360.mobile.reactions.core.entity.CustomReactions
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Either

interface ReactionsRepository {
    suspend fun getReactions(target: Reactions.TargetCollection, id: String): Either<Reactions, Throwable>
    suspend fun postReaction(target: Reactions.TargetCollection, id: String, type: Reactions.Type, comment: String?): Either<Reactions, Throwable>
    suspend fun deleteReaction(target: Reactions.TargetCollection, id: String, type: Reactions.Type): Either<Reactions, Throwable>
    suspend fun getCustomReactions(): Either<CustomReactions, Throwable>
    suspend fun like(collection: String, id: String): Either<Unit, Throwable>
    suspend fun unlike(collection: String, id: String): Either<Unit, Throwable>
}
