/*
 * Runs one platform search and turns the answer into SearchResults. The order of steps matters.
 * First the raw answer is fetched and the filters it offers are stored. Then the searching user,
 * the users named in the answer and the paths found are loaded, and the mapper combines them. Any
 * exception along the way, including an API failure rethrown by getOrThrow, is returned as a
 * Failure.
 */
package com.m360.android.search.data.api

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.boundary.SearchRepository
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchResults
import com.m360.android.search.data.api.mapper.ApiSearchFilterMapper
import com.m360.android.search.data.api.mapper.SearchResultsMapper
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration.Companion.days

/**
 * Searches on the platform. The people found are read from the user repository (the searching user
 * is left out), so are the trainings' authors; the paths found are read for their duration. The
 * filters the platform offers for the text are kept in the filter repository.
 *
 * programRepository is part of the injected graph but no search reads programs.
 */
class NetworkSearchRepository @Inject constructor(
    private val searchApi: SearchApi,
    private val accountRepository: AccountRepository,
    programRepository: ProgramRepository,
    private val pathRepository: PathRepository,
    private val searchFilterRepository: SearchFilterRepository,
    private val userRepository: UserRepository,
    private val searchResultsMapper: SearchResultsMapper,
    private val apiSearchFilterMapper: ApiSearchFilterMapper,
) : SearchRepository {

    override suspend fun search(text: String, filters: Set<SearchFilter>): Either<SearchResults, Throwable> = try {
        val api = searchApi.search(text, filters.map(apiSearchFilterMapper::toApi)).getOrThrow()
        searchFilterRepository.setAvailableFilters(apiSearchFilterMapper.map(api.filters))
        // A failed account read is not an error: me becomes null and the search still succeeds.
        val me = accountRepository.getAccountUser().getOrNull()?.id
        // One set holds both the people found and every training author, so someone who is both is
        // requested only once.
        val userIds = (api.users.results + api.trainings.results.map { it.author }).map { it.toId<User>() }.toSet()
        // Users that fail to load are left out of the map. Such a person is then missing from the
        // people found, and any training they wrote shows an author without a name.
        val users = userRepository.getUsers(userIds, 1.days)
            .mapNotNull { (id, user) -> user.getOrNull()?.let { id to it } }
            .toMap()
        val pathIds = api.trainings.results.filter { it.type == "paths" }.map { it.id.toId<Path>() }
        // No path request is made when no path was found. A failed path read yields an empty map,
        // so paths then keep only what the search answer itself carried.
        val paths = if (pathIds.isEmpty()) emptyMap() else pathRepository.getPaths(pathIds, 1.days).getOrNull().orEmpty()
        val results = searchResultsMapper.map(api, users, paths, Timestamp.now())
        Success(results.copy(users = results.users.filter { it.id != me }))
    } catch (e: Throwable) {
        Failure(e)
    }
}
