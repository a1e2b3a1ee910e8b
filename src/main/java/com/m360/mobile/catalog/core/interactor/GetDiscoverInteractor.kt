/*
 * Builds the catalog discover content, either as fixed sections without a group or as course, path
 * and program sections for one group. load picks the path from the request type. When that path
 * fails, it falls back to the current user's downloaded content as an Offline response. Only when
 * that fallback fails or finds nothing is the error converted, reported and returned as Failure.
 * Results travel as Either, with First holding the value and Second a Throwable. getOfflineContent
 * is shared by the no-group Offline section and by the fallback.
 */
package com.m360.mobile.catalog.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.catalog.core.boundary.CatalogRepository
import com.m360.mobile.catalog.core.entity.CatalogSectionByGroup
import com.m360.mobile.catalog.core.entity.CatalogTraining
import com.m360.mobile.catalog.ui.model.DiscoverSectionId
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.offline.core.entity.OfflineContent
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.toId
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.m360.mobile.util.map
import com.m360.mobile.util.flatMap

class GetDiscoverInteractor(
    private val catalogRepository: CatalogRepository,
    private val accountRepository: AccountRepository,
    private val offlineContentRepository: OfflineContentRepository,
) {

    sealed class Request {

        /**
         * sectionIds decides which of Courses, Paths and Programs are actually fetched. Unlisted
         * ones come back as empty sections. limit defaults to MAX_ITEM_TO_FETCH, which is 5.
         */
        data class ByGroup(
            val groupId: Id<Group>,
            val pageIndex: Int = 0,
            val sectionIds: List<DiscoverSectionId>,
            val freshness: Duration = 1.toDuration(DurationUnit.DAYS),
            val limit: Int = MAX_ITEM_TO_FETCH,
        ) : Request()

        data class NoGroup(
            val freshness: Duration = 1.toDuration(DurationUnit.DAYS),
            val limit: Int = MAX_ITEM_TO_FETCH,
        ) : Request()
    }

    sealed class Response {

        data class Success(
            val sections: List<CatalogSectionByGroup>,
        ) : Response()

        /**
         * Produced only by the fallback in load. ELEMENT downloads are dropped on conversion, so
         * this list can be empty even though downloads existed.
         */
        data class Offline(
            val downloadedTraining: List<CatalogTraining>,
        ) : Response()

        data class Failure(
            val error: M360Error,
        ) : Response()
    }

    suspend fun load(request: Request): Response {
        val result = coroutineScope {
            when (request) {
                is Request.NoGroup -> loadWithoutGroup(
                    request.freshness,
                    request.limit
                )

                is Request.ByGroup -> loadByGroup(
                    request,
                    request.groupId
                )
            }
        }.flatRecover { exception ->
            // Falls back to downloaded content; the original error is kept when nothing is downloaded
            getOfflineContent()
                .flatMap { offlineContents ->
                    try {
                        // Rethrowing inside the try turns the original load error into a Failure.
                        // So with no downloads the caller sees that error, not a new one.
                        if (offlineContents.isNotEmpty()) {
                            Success(offlineContents)
                        } else {
                            throw exception
                        }
                    } catch (failure: Throwable) {
                        Failure(failure)
                    }
                }
                .map { offlineContents ->
                    Response.Offline(offlineContents.toTrainings())
                }
        }

        return when (result) {
            is Either.First -> {
                result.value
            }

            is Either.Second -> {
                // Every failure, from either request type or from the fallback, is converted and
                // reported here exactly once before being wrapped.
                val error = result.value
                    .toM360Error()
                    .also { it.report() }

                Response.Failure(error)
            }
        }
    }

    /**
     * Offline content and the discover data are requested concurrently. The offline result is
     * examined first, so when it fails, discover's result is never read, though coroutineScope
     * still waits for that child.
     */
    private suspend fun loadWithoutGroup(freshness: Duration, limit: Int): Either<Response, Throwable> =
        coroutineScope {
            val offlineContents = async {
                getOfflineContent()
            }

            val discover = async {
                catalogRepository.getCatalogDiscover(freshness)
            }

            offlineContents
                .await()
                .flatMap { offlineContents ->
                    discover.await()
                        .map { discover -> offlineContents to discover }
                }
                .map { (offlineContents, discover) ->
                    val sections = buildList {
                        // nbTotal is the size of the already truncated list, so it never exceeds
                        // limit. For example, 12 new trainings with limit 5 gives nbTotal 5.
                        add(
                            element = CatalogSectionByGroup(
                                sectionId = DiscoverSectionId.News,
                                nbTotal = discover.newTrainings.take(limit).size,
                                trainings = discover.newTrainings.take(limit),
                            )
                        )
                        add(
                            element = CatalogSectionByGroup(
                                sectionId = DiscoverSectionId.MostViewed,
                                nbTotal = discover.mostViewedTrainings.take(limit).size,
                                trainings = discover.mostViewedTrainings.take(limit),
                            )
                        )
                        // Adds one section per skill, in the order the repository returns them,
                        // each carrying the skill's name and truncated to limit.
                        addAll(discover.skills.map { skill ->
                            CatalogSectionByGroup(
                                sectionId = DiscoverSectionId.Skill(skill.id),
                                nbTotal = skill.trainings.take(limit).size,
                                trainings = skill.trainings.take(limit),
                                name = skill.name,
                            )
                        })
                        // The Offline section is always appended last and, unlike the others, is
                        // not cut to limit.
                        val offlineTrainings = offlineContents.toTrainings()
                        add(
                            element = CatalogSectionByGroup(
                                sectionId = DiscoverSectionId.Offline,
                                nbTotal = offlineTrainings.size,
                                trainings = offlineTrainings,
                            )
                        )
                    }

                    Response.Success(sections)
                }
        }

    internal suspend fun loadByGroup(
        request: Request.ByGroup,
        groupId: Id<Group>,
    ): Either<Response, Throwable> {
        // The three section loads run one after another, not in parallel. An unrequested section
        // costs no repository call.
        val courses = loadForSectionId(
            request.freshness,
            request.pageIndex,
            groupId,
            DiscoverSectionId.Courses,
            request.sectionIds
        )
        val paths = loadForSectionId(
            request.freshness,
            request.pageIndex,
            groupId,
            DiscoverSectionId.Paths,
            request.sectionIds
        )
        val programs = loadForSectionId(
            request.freshness,
            request.pageIndex,
            groupId,
            DiscoverSectionId.Programs,
            request.sectionIds
        )

        // All three must succeed. Only trainings is truncated through copy, so nbTotal keeps
        // whatever the repository reported.
        return if (courses is Either.First && paths is Either.First && programs is Either.First) {
            Success(
                Response.Success(
                    listOf(
                        courses.value.copy(trainings = courses.value.trainings.take(request.limit)),
                        paths.value.copy(trainings = paths.value.trainings.take(request.limit)),
                        programs.value.copy(trainings = programs.value.trainings.take(request.limit)),
                    )
                )
            )
        } else {
            // When several fail, the first in the order courses, paths, programs is returned. The
            // else branch is reached only when courses and paths both succeeded, so programs is
            // the failure.
            val error = when {
                courses is Either.Second -> courses.value
                paths is Either.Second -> paths.value
                else -> (programs as Either.Second).value
            }
            Either.second(error)
        }
    }

    private suspend fun loadForSectionId(
        freshness: Duration,
        pageIndex: Int,
        groupId: Id<Group>,
        sectionId: DiscoverSectionId,
        sectionIds: List<DiscoverSectionId>,
    ): Either<CatalogSectionByGroup, Throwable> {
        // A section absent from sectionIds yields CatalogSectionByGroup.empty without touching the
        // repository.
        return if (sectionIds.contains(sectionId)) {
            catalogRepository.getTrainingsByGroup(
                freshness = freshness,
                groupId = groupId,
                pageIndex = pageIndex,
                sectionId = sectionId,
            )
        } else {
            Success(
                CatalogSectionByGroup
                    .empty(sectionId)
            )
        }
    }

    /**
     * Downloads whose type maps to null, that is ELEMENT, are silently dropped.
     */
    private fun List<OfflineContent>.toTrainings(): List<CatalogTraining> = mapNotNull { it.toTraining() }

    private fun OfflineContent.toTraining(): CatalogTraining? {
        return when (type) {
            // Each downloaded course, path or program keeps its raw id, rewrapped as Id<Any>, with
            // the matching training type.
            OfflineContent.Type.COURSE -> CatalogTraining(Id<Any>(id), CatalogTraining.Type.COURSE)
            OfflineContent.Type.PATH -> CatalogTraining(Id<Any>(id), CatalogTraining.Type.PATH)
            OfflineContent.Type.PROGRAM -> CatalogTraining(Id<Any>(id), CatalogTraining.Type.PROGRAM)
            OfflineContent.Type.ELEMENT -> null
        }
    }

    /**
     * The account user is fetched first, and a failure there fails the whole result. Otherwise all
     * stored content is kept only where downloadedBy contains that user's id.
     */
    internal suspend fun getOfflineContent(): Either<List<OfflineContent>, Throwable> {
        return accountRepository.getAccountUser()
            .flatMap { user ->
                offlineContentRepository.getAll()
                    .map { offlineContents ->
                        offlineContents.filter { offlineContent ->
                            offlineContent.downloadedBy.contains(user.id)
                        }
                    }
            }
    }

    companion object {

        const val MAX_ITEM_PER_SECTION = 4

        /**
         * One more than MAX_ITEM_PER_SECTION, so 4 + 1 = 5. It is the default limit for both
         * request types.
         */
        private const val MAX_ITEM_TO_FETCH = MAX_ITEM_PER_SECTION + 1
    }
}

/**
 * A failure is replaced by what recover returns, itself a success or a failure.
 */
private inline fun <A> Either<A, Throwable>.flatRecover(recover: (Throwable) -> Either<A, Throwable>): Either<A, Throwable> =
    when (this) {
        is Either.First -> this
        is Either.Second -> recover(value)
    }
