/*
 * Queries the platform's training search for one page of a group's catalog. It sends the group id,
 * type and page index as query parameters and returns the decoded page or the caught error.
 */
package com.m360.mobile.search.data.api

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/**
 * Minimal version written by the catalog area (branch h8); the search owner may extend it.
 */
class SearchApi(
    private val client: HttpClient,
) {
    /**
     * One page of a group's catalog trainings of one type (courses, paths or programSessions).
     */
    suspend fun searchTrainingByGroupId(groupId: Id<Group>, type: String, pageIndex: Int): Either<ApiSearchTrainings, Throwable> =
        try {
            // Group g1, type courses and page 0 becomes
            // search/trainings?groupId=g1&type=courses&page=0.
            Success(
                client.get("search/trainings") {
                    parameter("groupId", groupId.raw)
                    parameter("type", type)
                    parameter("page", pageIndex)
                }.body(),
            )
        } catch (e: Throwable) {
            Failure(e)
        }
}
