/*
 * Lists the navigation a feed can ask for. Courses, paths, programs, users and course elements use
 * typed Ids, while groups, forum elements and external URLs use plain strings.
 */
package com.m360.android.feed.ui

import android.content.Intent
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * The screens a feed opens. The host forwards its activity results, since the forum answers with
 * an updated comment count.
 */
interface FeedFlowController {
    fun routeToCourse(courseId: Id<Course>)
    fun routeToPath(pathId: Id<Path>)
    fun routeToProgram(programId: Id<ProgramSession>)
    fun routeToUser(userId: Id<User>)
    fun routeToGroup(groupId: String)
    fun routeToMedia(media: Media)
    /**
     * A course element is opened with its type plus the course and program it belongs to, so all
     * four must be known.
     */
    fun routeToCourseElement(
        elementId: Id<CourseElement>,
        courseElementType: CourseElement.Type,
        courseId: Id<Course>,
        programId: Id<ProgramSession>,
    )
    fun routeToForum(elementId: String, type: PostCollectionType, highlightedPostId: String, isReplyMode: Boolean)
    fun routeToReactionsList(elementId: Id<CourseElement>, courseElementType: CourseElement.Type)
    fun routeToUserList(title: String, subtitle: String, userIds: List<Id<User>>)
    fun routeToExternalWebsite(url: String)
    /**
     * data is nullable, so implementations must handle a result that carries no Intent.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
