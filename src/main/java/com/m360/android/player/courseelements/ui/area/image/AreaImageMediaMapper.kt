package com.m360.android.player.courseelements.ui.area.image

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId

/**
 * A null company becomes an empty Id.
 */
fun CourseElement.Question.Area.Image.toMedia() = Media(
    id = id.toId(),
    name = null,
    mediaType = MediaType.Image,
    companyId = company ?: Id<Company>(""),
    extension = extension,
)
