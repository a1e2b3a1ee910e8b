/*
 * Loads in a fixed order: the account user, the feed, the blocked ids, then the authors and groups
 * of the kept items. Only the first two can fail the call. A failed blocked list hides nothing,
 * and an item's authorId or groupId may be missing from the returned maps.
 */
package com.m360.mobile.feed.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.feed.core.boundary.BlockedIdsRepository
import com.m360.mobile.feed.core.boundary.FeedRepository
import com.m360.mobile.feed.core.entity.FeedItem
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrDefault
import kotlin.time.Duration.Companion.hours

/**
 * Loads a feed with its authors and groups. Items whose author the user blocked are left out;
 * authors or groups that fail to load only lose their names.
 */
class LoadFeedInteractor(
    private val feedRepository: FeedRepository,
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val blockedIdsRepository: BlockedIdsRepository,
) {

    /**
     * Both ids default to null, so Request() asks for the main feed.
     */
    data class Request(val groupId: Id<Group>? = null, val userId: Id<User>? = null)

    sealed class Response {
        data class Success(
            val accountUser: AccountUser,
            val items: List<FeedItem>,
            val authors: Map<Id<User>, User>,
            val groups: Map<Id<Group>, Group>,
        ) : Response()

        data class Failure(val error: M360Error) : Response()
    }

    suspend fun load(request: Request): Response {
        // An account failure returns at once, before the feed is requested.
        val accountUser = when (val result = accountRepository.getAccountUser()) {
            is Either.First -> result.value
            is Either.Second -> return Response.Failure(result.value.toM360Error())
        }
        val feed = when (val result = feedRepository.getFeed(request.groupId, request.userId)) {
            is Either.First -> result.value
            is Either.Second -> return Response.Failure(result.value.toM360Error())
        }
        // A failure here is treated as an empty set, so the feed still loads.
        val blockedIds = blockedIdsRepository.getBlockedIds().getOrDefault(emptySet())
        // An item is dropped when its author or its own id is blocked. With u1 and p7 blocked, p7
        // by u2 and p3 by u1 are dropped, while p4 with no author stays, because a null author
        // never matches.
        val items = feed.filter { it.authorId?.raw !in blockedIds && it.id !in blockedIds }
        // One batched lookup over the distinct author ids. Users whose lookup failed are left out
        // of the map.
        val authors = userRepository.getUsers(items.mapNotNull { it.authorId }.toSet(), USER_FRESHNESS)
            .mapNotNull { (id, result) -> (result as? Either.First)?.let { id to it.value } }
            .toMap()
        // Groups are fetched one by one, in sequence, with one call per distinct group id.
        val groups = items.mapNotNull { it.groupId }.toSet()
            .mapNotNull { id -> (groupRepository.getGroup(id, USER_FRESHNESS) as? Either.First)?.let { id to it.value } }
            .toMap()
        return Response.Success(accountUser, items, authors, groups)
    }

    private companion object {
        val USER_FRESHNESS = 1.hours
    }
}
