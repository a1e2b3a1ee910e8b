/*
 * Supplies mention data: suggestions matching a typed word within a SuggestionContext, and a
 * BetterGroupUpdate computed from the given user and group mention ids.
 */
package com.m360.mobile.forum.core.boundary

import com.m360.mobile.forum.core.entity.BetterGroupUpdate
import com.m360.mobile.forum.core.entity.Suggestion
import com.m360.mobile.forum.core.entity.SuggestionContext
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

interface MentionRepository {
    /**
     * currentBestGroup may be null, and updateBestGroup is passed alongside it; failures come back
     * as a Throwable in Either.
     */
    suspend fun getBetterGroupDisabledMentions(
        currentBestGroup: Id<Group>?,
        updateBestGroup: Boolean,
        userMentionIds: List<String>,
        groupMentionIds: List<String>,
        pathSessionId: String,
    ): Either<BetterGroupUpdate, Throwable>

    suspend fun getSuggestion(
        word: String,
        suggestionContext: SuggestionContext,
    ): Either<List<Suggestion>, Throwable>
}
