/*
 * Tests search rules on NetworkSearchRepository wired to TrainingsPlatform's client and Koin
 * graph, with one filter cache shared by the repository and the interactors. Two fake dependencies
 * are passed in: one always returns an empty set, and one resolves each requested user id to a
 * user built by user. The filters kept in the cache narrow later searches, and the filter counts a
 * search offers end up in the same cache, where the second test reads them.
 */
package com.m360.android.search

import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchFilterCount
import com.m360.android.search.core.interactor.SearchInteractor
import com.m360.android.search.core.interactor.SetSearchFiltersInteractor
import com.m360.android.search.data.api.NetworkSearchRepository
import com.m360.android.search.data.api.SearchApi
import com.m360.android.search.data.api.mapper.ApiSearchFilterMapper
import com.m360.android.search.data.api.mapper.SearchResultsMapper
import com.m360.android.search.data.cache.CachedSearchFilterRepository
import com.m360.mobile.trainings.TrainingsPlatform
import com.m360.mobile.trainings.fake
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.getOrThrow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Search rules against the stand-in server: the searching user is not among the people found, the
 * filters kept narrow the trainings, and the filters offered count every type the text finds.
 */
class SearchRulesTest {

    private val platform = TrainingsPlatform()
    /**
     * Shared across calls within a test, so the filters set below are the ones later searches
     * apply.
     */
    private val filters = CachedSearchFilterRepository()

    /**
     * Closes the platform after each test.
     */
    @After
    fun tearDown() = platform.close()

    /**
     * The second fake's lambda gets the call's arguments; args[0] is taken as the set of ids, each
     * mapped to a Success holding a built user.
     */
    private fun repository() = NetworkSearchRepository(
        SearchApi(platform.client), platform.koin.get(), fake { _, _ -> emptySet<String>() }, platform.koin.get(), filters,
        fake { _, args -> (args[0] as Set<*>).associateWith { Success<User, Throwable>(user(it as Id<*>)) } },
        SearchResultsMapper(), ApiSearchFilterMapper(),
    )

    @Test
    fun `bob is left out of the people he finds`() = runBlocking {
        platform.signIn("bob@northwind.example", "Bob-secret-9")
        // "b" is in Bob Lee and Chloe Dubois.
        val results = SearchInteractor(repository(), filters).execute("b").getOrThrow().results

        // Two users match the text, but only the other one comes back, so the signed-in user is
        // dropped from people results.
        assertEquals(listOf("u-chloe"), results.users.map { it.id.raw })
    }

    @Test
    fun `kept filters narrow the trainings while the offered ones count them all`() = runBlocking {
        platform.signIn("bob@northwind.example", "Bob-secret-9")
        val repository = repository()
        // "e" is in Sales 101 (a course) and Leadership, December (a program session).
        val all = SearchInteractor(repository, filters).execute("e").getOrThrow().results
        assertEquals(listOf("co-sales-101", "ps-leadership-1"), all.trainings.map { it.id })
        // Keeps only programs; the next search applies that.
        SetSearchFiltersInteractor(filters).execute(setOf(SearchFilter.PROGRAMS))

        val narrowed = SearchInteractor(repository, filters).execute("e").getOrThrow().results

        // Only the program session remains.
        assertEquals(listOf("ps-leadership-1"), narrowed.trainings.map { it.id })
        // The offered counts still list both courses and programs with one each, so they are
        // counted before the kept filters narrow the results.
        assertEquals(
            listOf(SearchFilterCount(SearchFilter.COURSES, 1), SearchFilterCount(SearchFilter.PROGRAMS, 1)),
            filters.getAvailableFilters(),
        )
    }

    /**
     * Names come from a lookup by raw id, with a default for unknown ids; the other fields are
     * empty or null.
     */
    private fun user(id: Id<*>) = User(
        id = Id(id.raw), name = mapOf("u-chloe" to "Chloe Dubois", "u-bob" to "Bob Lee").getOrDefault(id.raw, "Someone"),
        mail = "", job = null, firstName = null, lastName = null, phone = null, linkedInLink = null, twitterLink = null,
        biography = null, organisationName = null, modifiedAt = null, syncedAt = Timestamp.now(),
    )
}
