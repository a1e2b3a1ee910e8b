/*
 * Sends forum events through AnalyticsManager. Each method logs one fixed event name with a single
 * property: a like's origin label, or the raw id of the reported post or reply.
 */
package com.m360.mobile.forum.analytics

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.Reply
import com.m360.mobile.util.Id

/**
 * Where a like was given.
 */
enum class LikeOrigin(val label: String) {
    /**
     * label is the value sent as the like's origin.
     */
    FORUM("forum"),
}

/**
 * Forum events sent to the analytics services.
 */
class ForumAnalytics(
    private val analyticsManager: AnalyticsManager,
) {
    fun onLike(origin: LikeOrigin) =
        analyticsManager.logEvent("Social - Like", mapOf("origin" to origin.label))

    fun onPostReported(postId: Id<Post>) =
        analyticsManager.logEvent("Social - Report post", mapOf("post id" to postId.raw))

    fun onReplyReported(replyId: Id<Reply>) =
        analyticsManager.logEvent("Social - Report reply", mapOf("reply id" to replyId.raw))
}
