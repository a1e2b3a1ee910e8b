/*
 * Sends the search request through the Ktor client and decodes the answer with
 * kotlinx.serialization. search never throws: network and decoding errors are both returned as a
 * Failure. The data classes mirror the answer's JSON, and fields with defaults may be absent from
 * it.
 */
package com.m360.android.search.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import javax.inject.Inject

class SearchApi @Inject constructor(
    private val client: HttpClient,
) {
    /**
     * types: the training types kept (courses, paths, programSessions); none keeps them all.
     */
    suspend fun search(text: String, types: List<String>): Either<ApiSearchResults, Throwable> = try {
        Success(
            client.get("search") {
                parameter("text", text)
                // The types go in one comma-joined parameter, so [courses, paths] sends
                // types=courses,paths. An empty list omits the parameter rather than sending an
                // empty value.
                if (types.isNotEmpty()) parameter("types", types.joinToString(","))
            }.body(),
        )
    } catch (e: Throwable) {
        Failure(e)
    }
}

/**
 * When filters is absent it defaults to empty, which leaves the filter repository with no offered
 * filters after the search.
 */
@Serializable
data class ApiSearchResults(
    val trainings: ApiSearchPage<ApiSearchTraining>,
    val users: ApiSearchPage<String>,
    val groups: ApiSearchPage<ApiSearchGroup>,
    val filters: List<ApiSearchFilter> = emptyList(),
)

/**
 * count is the platform's total, while results holds only the items returned in this answer.
 */
@Serializable
data class ApiSearchPage<T>(
    val count: Int,
    val results: List<T>,
)

@Serializable
data class ApiSearchTraining(
    @SerialName("_id") val id: String,
    val type: String,
    val name: String,
    val author: String,
    val libraryImage: String? = null,
    val certificateOutlineId: String? = null,
)

/**
 * type, learners and admins may be missing from the JSON. The mapper turns a missing type into a
 * public group.
 */
@Serializable
data class ApiSearchGroup(
    @SerialName("_id") val id: String,
    val name: String,
    val companyId: String,
    val type: String? = null,
    val learners: List<String> = emptyList(),
    val admins: List<String> = emptyList(),
)

/**
 * One training type the platform can narrow the search to, and how many trainings it keeps.
 */
@Serializable
data class ApiSearchFilter(
    val type: String,
    val count: Int,
)
