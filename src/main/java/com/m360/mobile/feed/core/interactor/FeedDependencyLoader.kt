/*
 * Contract for loading everything feed items point to, plus FeedDependencies, the combined result.
 * DependencyIds lists what to load. Users, groups, courses and programs come back as maps by id.
 * Visibility and course reactions are asked one id at a time and gathered into the
 * courseVisibility, programVisibility and courseEmojis maps. The blocked ids and custom reactions
 * fill blockedUserIds and customEmojis.
 */
package com.m360.mobile.feed.core.interactor

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.reactions.core.entity.CustomReactions
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

/**
 * Loads what the feed items refer to; loadFeedDependencies runs these loads concurrently.
 */
interface FeedDependencyLoader {

    /**
     * The ids the feed items refer to. Courses and programs are checked for visibility first, so
     * hidden ones are not loaded.
     */
    data class DependencyIds(
        val userIds: Set<Id<User>>,
        val groupIds: Set<Id<Group>>,
        val courseVisibilityIds: Set<Id<Course>>,
        val programVisibilityIds: Set<Id<ProgramSession>>,
        val courseIds: Set<Id<Course>>,
        val programIds: Set<Id<ProgramSession>>,
        val pathIds: Set<Id<Path>>,
    )

    /**
     * The logged-in user and the ids they blocked.
     */
    suspend fun accountUserAndBlockedIds(): Either<Pair<AccountUser, Set<String>>, Throwable>

    /**
     * One call for the whole id set, returning a map keyed by id.
     */
    suspend fun users(ids: Set<Id<User>>): Either<Map<Id<User>, User>, Throwable>

    /**
     * Same batch shape as users.
     */
    suspend fun groups(ids: Set<Id<Group>>): Either<Map<Id<Group>, Group>, Throwable>

    /**
     * One id per call. The answer becomes that id's entry in courseVisibility.
     */
    suspend fun courseVisibility(id: Id<Course>): Either<Boolean, Throwable>

    suspend fun programVisibility(id: Id<ProgramSession>): Either<Boolean, Throwable>

    /**
     * The company's custom reaction images, null when it has none.
     */
    suspend fun customReactions(): Either<CustomReactions?, Throwable>

    /**
     * Nullable like customReactions, with one course per call.
     */
    suspend fun courseReactions(id: Id<Course>): Either<CustomReactions?, Throwable>

    suspend fun courses(ids: Set<Id<Course>>): Either<Map<Id<Course>, Course>, Throwable>

    /**
     * Keyed by ProgramSession id, matching programIds.
     */
    suspend fun programs(ids: Set<Id<ProgramSession>>): Either<Map<Id<ProgramSession>, ProgramSession>, Throwable>

    /**
     * Paths that fail to load are left out rather than failing the feed.
     */
    suspend fun paths(ids: Set<Id<Path>>): Map<Id<Path>, Path>
}

/**
 * Everything the feed items refer to, once loaded.
 */
data class FeedDependencies(
    val accountUser: AccountUser,
    val users: Map<Id<User>, User>,
    val groups: Map<Id<Group>, Group>,
    val courses: Map<Id<Course>, Course>,
    val courseVisibility: Map<Id<Course>, Boolean>,
    val paths: Map<Id<Path>, Path>,
    val programs: Map<Id<ProgramSession>, ProgramSession>,
    val programVisibility: Map<Id<ProgramSession>, Boolean>,
    val blockedUserIds: Set<String>,
    val customEmojis: CustomReactions?,
    val courseEmojis: Map<Id<Course>, CustomReactions?>,
)
