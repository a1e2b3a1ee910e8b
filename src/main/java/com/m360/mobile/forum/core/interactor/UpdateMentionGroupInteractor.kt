/*
 * Forwards the editor's current mentions and selected group to MentionRepository. The answer
 * becomes Success with the disabled mention ids and an optional better group, or Failure.
 */
package com.m360.mobile.forum.core.interactor

import com.m360.mobile.forum.core.boundary.MentionRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.fold

/**
 * Asks which mentions cannot be notified from the selected group, and which group would reach
 * them all.
 */
class UpdateMentionGroupInteractor(
    private val mentionRepository: MentionRepository,
) {

    /**
     * canUpdateBestGroup is sent as updateBestGroup; userIds and groupIds are the ids of the
     * mentioned users and groups.
     */
    data class Request(
        val selectedGroupId: Id<Group>?,
        val canUpdateBestGroup: Boolean,
        val userIds: List<String>,
        val groupIds: List<String>,
        val sessionId: String?,
    )

    sealed class Response {
        data class Success(val disabledMentionIds: List<String>, val betterGroupId: Id<Group>?) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * A null sessionId is sent as an empty string, and the repository's disabledMentions is turned
     * into a List with toList.
     */
    suspend fun update(request: Request): Response =
        mentionRepository.getBetterGroupDisabledMentions(
            currentBestGroup = request.selectedGroupId,
            updateBestGroup = request.canUpdateBestGroup,
            userMentionIds = request.userIds,
            groupMentionIds = request.groupIds,
            pathSessionId = request.sessionId.orEmpty(),
        ).fold(
            { Response.Success(it.disabledMentions.toList(), it.betterGroupId) },
            { Response.Failure(it.toM360Error()) },
        )
}
