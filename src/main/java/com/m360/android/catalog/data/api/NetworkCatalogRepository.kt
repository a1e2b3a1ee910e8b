/*
 * Fetches sections from CatalogApi and looks up every referenced author with one user-repository
 * call. It then maps the results into catalog entities and drops sections and trainings it cannot
 * map. Errors from the API or the user lookup are caught and returned as Failure.
 */
package com.m360.android.catalog.data.api

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.core.entity.CatalogSectionContent
import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration.Companion.days

/**
 * The catalog as the platform serves it, each training's author named from the user repository (an
 * author that cannot be read stays unnamed).
 */
class NetworkCatalogRepository @Inject constructor(
    private val catalogApi: CatalogApi,
    private val userRepository: UserRepository,
) : CatalogRepository {

    override suspend fun getCatalog(forceRefresh: Boolean): Either<List<CatalogSectionContent>, Throwable> = try {
        // getOrThrow rethrows the API's Failure, so it ends up in the catch below.
        val sections = catalogApi.getSections().getOrThrow()
        // Authors of all sections are collected first, so each author is requested only once.
        val authors = getAuthors(sections.flatMap { it.trainings })
        // A section whose id is not in sectionIds is dropped, and so is a training with an unknown
        // type; total is kept as the API sent it.
        Success(
            sections.mapNotNull { section ->
                section.id.toSectionId()?.let { CatalogSectionContent(it, section.trainings.mapNotNull { training -> training.toModel(authors) }, section.total) }
            }
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    override suspend fun getSection(sectionId: CatalogSectionId, page: Int): Either<List<CatalogTraining>, Throwable> = try {
        // toApi throws for an id with no API name, and the catch turns that into a Failure.
        val trainings = catalogApi.getSection(sectionId.toApi(), page).getOrThrow().trainings
        val authors = getAuthors(trainings)
        Success(trainings.mapNotNull { it.toModel(authors) })
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * The set removes duplicate author ids. Users whose lookup failed are left out, so their
     * trainings get a null author name. Keys are the raw id, which matches the author string that
     * toModel looks up.
     */
    private suspend fun getAuthors(trainings: List<ApiCatalogTraining>): Map<String, User> =
        userRepository.getUsers(trainings.map { it.author.toId<User>() }.toSet(), 1.days)
            .mapNotNull { (id, user) -> user.getOrNull()?.let { id.raw to it } }
            .toMap()
}

/**
 * Used in both directions: API name to enum when reading, enum to API name when requesting a
 * section.
 */
private val sectionIds = mapOf(
    "new" to CatalogSectionId.NEW,
    "mostViewed" to CatalogSectionId.MOST_VIEWED,
    "paths" to CatalogSectionId.PATHS,
    "courses" to CatalogSectionId.COURSES,
    "programs" to CatalogSectionId.PROGRAMS,
)

/**
 * null for an API section name not in the map.
 */
private fun String.toSectionId() = sectionIds[this]

/**
 * For SKILL, FAVORITES, OFFLINE or TO_RESUME, first finds no entry and throws
 * NoSuchElementException.
 */
private fun CatalogSectionId.toApi() = sectionIds.entries.first { it.value == this }.key

/**
 * A training of a type the app does not know is left out.
 */
private fun ApiCatalogTraining.toModel(authors: Map<String, User>): CatalogTraining? {
    // For example, type "programSessions" gives PROGRAM, while "webinars" gives null and the
    // training is skipped.
    val trainingType = when (type) {
        "courses" -> CatalogTraining.Type.COURSE
        "programSessions" -> CatalogTraining.Type.PROGRAM
        "paths" -> CatalogTraining.Type.PATH
        else -> return null
    }
    // duration and progress start null, because the API data holds neither.
    return CatalogTraining(
        id = id,
        trainingType = trainingType,
        libraryImage = libraryImage,
        author = CatalogTraining.Author(author.toId(), authors[author]?.name),
        name = name,
        duration = null,
        progress = null,
        isMobileFriendly = isMobileFriendly,
        externalContent = externalPlatform?.let { CatalogTraining.ExternalContent(it) },
        certificateOutlineId = certificateOutlineId,
    )
}
