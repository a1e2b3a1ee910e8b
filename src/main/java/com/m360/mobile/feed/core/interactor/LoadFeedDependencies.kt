/*
 * Gathers everything the feed needs in two waves of concurrent loads run in the caller's coroutine
 * scope. The first wave starts the account user, users, groups, per-id visibility checks, custom
 * reactions and per-course reactions together. Visibility results are awaited first, so hidden
 * courses and programs are left out of the second wave, which loads courses, programs and paths.
 * Once the responses are in, they are unwrapped in a fixed order and the first failure in that
 * order is returned.
 */
package com.m360.mobile.feed.core.interactor

import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads every dependency of the feed concurrently and returns the first failure found,
 * or all of them together as [FeedDependencies]. A failed visibility load is no failure: it
 * counts as hidden.
 */
internal suspend fun CoroutineScope.loadFeedDependencies(
    dependencyIds: FeedDependencyLoader.DependencyIds,
    loader: FeedDependencyLoader,
): Either<FeedDependencies, Throwable>  {
    // Every job here is started before any is awaited, so these loads run side by side and their
    // results are read only further down.
    val accountUserAndBlockedIdsJob = async { loader.accountUserAndBlockedIds() }
    val usersJob = async { loader.users(dependencyIds.userIds) }
    val groupsJob = async { loader.groups(dependencyIds.groupIds) }
    val courseVisibilitiesJobs = dependencyIds.courseVisibilityIds.associateWith { id ->
        async { loader.courseVisibility(id) }
    }
    val programVisibilityJobs = dependencyIds.programVisibilityIds.associateWith { id ->
        async { loader.programVisibility(id) }
    }
    val customReactionsJobs = async { loader.customReactions() }
    val coursesReactionsJob = dependencyIds.courseIds.associateWith { id ->
        async { loader.courseReactions(id) }
    }

    // Visibilities must be awaited before the course and program loads start, because they decide
    // which ids those loads ask for.
    val courseVisibilities = courseVisibilitiesJobs.mapValues { it.value.await() }
    // Ids that are not visible or whose visibility could not be loaded
    val hiddenCourseIds = courseVisibilities
        .filterValues { response ->
            val isVisible = when (response) {
                is Either.First -> response.value
                is Either.Second -> false
            }
            !isVisible
        }
        .keys

    val programVisibilities = programVisibilityJobs.mapValues { it.value.await() }
    val hiddenProgramIds = programVisibilities
        .filterValues { response ->
            val isVisible = when (response) {
                is Either.First -> response.value
                is Either.Second -> false
            }
            !isVisible
        }
        .keys

    // For example, course ids {a, b, c} with b reported invisible and c's visibility load failing
    // give hidden ids {b, c}, so only a is requested. An id with no visibility check is never
    // hidden.
    val coursesJob = async { loader.courses(dependencyIds.courseIds - hiddenCourseIds) }
    val programsJob = async { loader.programs(dependencyIds.programIds - hiddenProgramIds) }
    val pathsJob = async { loader.paths(dependencyIds.pathIds) }

    val accountUserAndBlockedIdsResponse = accountUserAndBlockedIdsJob.await()
    val usersResponse = usersJob.await()
    val groupsResponse = groupsJob.await()
    val courseVisibilityMapList = combine(courseVisibilities)
    val programVisibilityMapList = combine(programVisibilities)
    val coursesResponse = coursesJob.await()
    val programsResponse = programsJob.await()
    val customReactionsResponse = customReactionsJobs.await()
    val courseReactionsMapList = combine(coursesReactionsJob.mapValues { it.value.await() })

    // Failures are checked in this order, not by which load failed first in time. When several
    // fail, the account user's failure wins over the users' failure, and so on.
    val (accountUser, blockedUserIds) = when (accountUserAndBlockedIdsResponse) {
        is Either.First -> accountUserAndBlockedIdsResponse.value
        is Either.Second -> return Either.second(accountUserAndBlockedIdsResponse.value)
    }
    val users = when (usersResponse) {
        is Either.First -> usersResponse.value
        is Either.Second -> return Either.second(usersResponse.value)
    }
    val groups = when (groupsResponse) {
        is Either.First -> groupsResponse.value
        is Either.Second -> return Either.second(groupsResponse.value)
    }
    val courseVisibilityMap = when (courseVisibilityMapList) {
        is Either.First -> courseVisibilityMapList.value
        is Either.Second -> courseVisibilities.mapValues { (_, response) -> response is Either.First && response.value }
    }
    val programVisibilityMap = when (programVisibilityMapList) {
        is Either.First -> programVisibilityMapList.value
        is Either.Second -> programVisibilities.mapValues { (_, response) -> response is Either.First && response.value }
    }
    val courses = when (coursesResponse) {
        is Either.First -> coursesResponse.value
        is Either.Second -> return Either.second(coursesResponse.value)
    }
    val programs = when (programsResponse) {
        is Either.First -> programsResponse.value
        is Either.Second -> return Either.second(programsResponse.value)
    }
    val courseReactions = when (courseReactionsMapList) {
        is Either.First -> courseReactionsMapList.value
        is Either.Second -> return Either.second(courseReactionsMapList.value)
    }
    val customReactions = when (customReactionsResponse) {
        is Either.First -> customReactionsResponse.value
        is Either.Second -> return Either.second(customReactionsResponse.value)
    }

    return Success(
        FeedDependencies(
            accountUser = accountUser,
            users = users,
            groups = groups,
            courses = courses.filterKeys { courseVisibilityMap[it] ?: true },
            courseVisibility = courseVisibilityMap,
            paths = pathsJob.await(),
            programs = programs.filterKeys { programVisibilityMap[it] ?: true },
            programVisibility = programVisibilityMap,
            blockedUserIds = blockedUserIds,
            customEmojis = customReactions,
            courseEmojis = courseReactions,
        )
    )
}
