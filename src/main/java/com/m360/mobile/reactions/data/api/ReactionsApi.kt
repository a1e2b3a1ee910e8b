/*
 * Calls the platform's reaction endpoints with Ktor and decodes their JSON. It returns domain
 * models for reactions and custom images, but the raw ApiLikes for likes. Every method throws on
 * failure, and ApiReactionsRepository catches. For example, a LIKE on sheet s1 is posted to
 * reactions/sheets/s1 with body type like, and deleted at reactions/sheets/s1/like.
 */
package com.m360.mobile.reactions.data.api

import com.m360.mobile.reactions.core.entity.CustomReactions
import com.m360.mobile.reactions.core.entity.Reactions
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Reactions of course elements and courses, custom reaction images, and forum likes.
 */
class ReactionsApi(
    private val client: HttpClient,
) {
    suspend fun getReactions(target: Reactions.TargetCollection, id: String): Reactions =
        client.get("reactions/${target.apiName}/$id").body<ApiReactions>().toModel()

    suspend fun postReaction(target: Reactions.TargetCollection, id: String, type: Reactions.Type, comment: String?): Reactions =
        client.post("reactions/${target.apiName}/$id") {
            contentType(ContentType.Application.Json)
            setBody(ApiPostReactionBody(type.toApi(), comment))
        }.body<ApiReactions>().toModel()

    /**
     * The type goes in the path here, not in a body.
     */
    suspend fun deleteReaction(target: Reactions.TargetCollection, id: String, type: Reactions.Type): Reactions =
        client.delete("reactions/${target.apiName}/$id/${type.toApi()}").body<ApiReactions>().toModel()

    suspend fun getCustomReactions(): CustomReactions =
        client.get("reactions/custom").body<ApiCustomReactions>().toModel()

    /**
     * collection is "posts" or "replies".
     */
    suspend fun like(collection: String, id: String): ApiLikes =
        client.post("$collection/$id/like").body()

    /**
     * Same path as like; the two are told apart only by the DELETE method.
     */
    suspend fun unlike(collection: String, id: String): ApiLikes =
        client.delete("$collection/$id/like").body()
}
