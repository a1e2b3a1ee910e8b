package com.m360.android.player.courseelements.ui.area.image

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId

/**
 * Dates are fixed at zero because the area image carries none, and a null company becomes an empty
 * Id.
 */
fun CourseElement.Question.Area.Image.toMedia() = Media(
    id = id.toId(),
    context = id,
    type = MediaType.Image,
    createdAt = Timestamp(0),
    updatedAt = Timestamp(0),
    company = company ?: Id(""),
    extension = extension,
)
