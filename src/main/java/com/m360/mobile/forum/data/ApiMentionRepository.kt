/*
 * Serves mention suggestions and works out which mentions are disabled for a better group, using
 * ForumApi. getSuggestion passes the context's target, collection and course or program session
 * ids, then converts each ApiSuggestion with the toModel extension. getBetterGroupDisabledMentions
 * skips the network when there are no mentions. Otherwise it merges the disabled group and user
 * ids from the response into one set.
 */
package com.m360.mobile.forum.data

import com.m360.mobile.forum.core.boundary.MentionRepository
import com.m360.mobile.forum.core.entity.BetterGroupUpdate
import com.m360.mobile.forum.core.entity.Suggestion
import com.m360.mobile.forum.core.entity.SuggestionContext
import com.m360.mobile.forum.data.api.ApiBetterGroupResponse
import com.m360.mobile.forum.data.api.ApiSuggestion
import com.m360.mobile.forum.data.api.ForumApi
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.toId
import com.m360.mobile.util.map

class ApiMentionRepository(
    private val forumApi: ForumApi
): MentionRepository {
    override suspend fun getSuggestion(
        word: String,
        suggestionContext: SuggestionContext,
    ): Either<List<Suggestion>, Throwable> =
        forumApi.getSuggestions(
            word = word,
            postId = suggestionContext.targetId,
            collection = suggestionContext.targetCollection.toApi(),
            courseId = suggestionContext.courseId,
            programSessionId = suggestionContext.programSessionId
        ).map { it.map(ApiSuggestion::toModel) }

    /**
     * pathSessionId is sent as fromId. Ids flagged disabled in either the groups or the users list
     * are concatenated, and toSet keeps one copy of a repeated id. betterGroupId is null when the
     * response names no better group.
     */
    override suspend fun getBetterGroupDisabledMentions(
        currentBestGroup: Id<Group>?,
        updateBestGroup: Boolean,
        userMentionIds: List<String>,
        groupMentionIds: List<String>,
        pathSessionId: String,
    ): Either<BetterGroupUpdate, Throwable> =
        when {
            // With no mentions there is nothing to check, so the default BetterGroupUpdate is
            // returned without a request, whatever currentBestGroup or updateBestGroup hold.
            userMentionIds.isEmpty() && groupMentionIds.isEmpty() -> Success(BetterGroupUpdate())
            else -> forumApi.getBetterGroup(
                currentBestGroupId = currentBestGroup?.raw,
                updateBestGroup = updateBestGroup,
                userMentionIds = userMentionIds,
                groupMentionIds = groupMentionIds,
                fromId = pathSessionId
            ).map { response ->
                BetterGroupUpdate(
                    betterGroupId = response.betterGroup?.toId(),
                    disabledMentions = (
                        response.groups.filter { it.disabled }.map(ApiBetterGroupResponse.Mention::_id) +
                        response.users.filter { it.disabled }.map(ApiBetterGroupResponse.Mention::_id)
                    ).toSet()
                )
            }
        }
}
