/*
 * Converts the platform's search answer into SearchResults, taking names and path details from
 * maps loaded beforehand instead of fetching anything itself. Trainings and groups are converted
 * one by one, people are looked up in the user map, and the training total is copied unchanged.
 */
package com.m360.android.search.data.api.mapper

import com.m360.android.search.core.entity.SearchResults
import com.m360.android.search.core.entity.SearchTraining
import com.m360.android.search.data.api.ApiSearchGroup
import com.m360.android.search.data.api.ApiSearchResults
import com.m360.android.search.data.api.ApiSearchTraining
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds
import javax.inject.Inject

/**
 * Builds the results from the platform's answer, the users it names and the paths it found.
 */
class SearchResultsMapper @Inject constructor() {

    /**
     * Trainings of an unknown type are dropped without lowering trainingCount, so the total can
     * exceed what the list holds. A user missing from the map is also left out, so fewer people
     * can appear than the platform returned.
     */
    fun map(api: ApiSearchResults, users: Map<Id<User>, User>, paths: Map<Id<Path>, Path>, syncedAt: Timestamp) = SearchResults(
        trainings = api.trainings.results.mapNotNull { it.toModel(users, paths) },
        trainingCount = api.trainings.count,
        users = api.users.results.mapNotNull { users[it.toId()] },
        groups = api.groups.results.map { it.toModel(syncedAt) },
    )

    /**
     * A training of a type the app does not know is left out. A path's duration and certificate
     * come from the path itself when it could be read.
     */
    private fun ApiSearchTraining.toModel(users: Map<Id<User>, User>, paths: Map<Id<Path>, Path>): SearchTraining? {
        val trainingType = when (type) {
            "courses" -> SearchTraining.Type.COURSE
            "programSessions" -> SearchTraining.Type.PROGRAM
            "paths" -> SearchTraining.Type.PATH
            else -> return null
        }
        // Only paths consult the path map, so a course or program never takes a duration or
        // certificate from it.
        val path = if (trainingType == SearchTraining.Type.PATH) paths[id.toId()] else null
        // The platform's own certificate id wins. The path's raw id is used only when the answer
        // sent none, and the certificate stays null if the path could not be read either.
        return SearchTraining(
            id = id,
            type = trainingType,
            name = name,
            author = SearchTraining.Author(author.toId(), users[author.toId()]?.name),
            libraryImage = libraryImage,
            duration = path?.duration,
            certificateOutlineId = certificateOutlineId ?: path?.certificateOutlineId?.raw,
        )
    }

    /**
     * The answer has a single admins list, so it fills both groupAdminIds and allAdminIds. Any
     * type other than platform or private, or a missing one, becomes PUBLIC.
     */
    private fun ApiSearchGroup.toModel(syncedAt: Timestamp) = Group(
        id = id.toId(),
        parentGroupId = null,
        name = name,
        companyId = companyId.toId(),
        ownerId = null,
        learnerIds = learners.toIds(),
        groupAdminIds = admins.toIds(),
        allAdminIds = admins.toIds(),
        coachIds = emptyList(),
        authorIds = emptyList(),
        message = null,
        type = when (type) {
            "platform" -> Group.Type.PLATFORM
            "private" -> Group.Type.PRIVATE
            else -> Group.Type.PUBLIC
        },
        syncedAt = syncedAt,
    )
}
