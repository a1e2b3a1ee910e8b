package com.m360.mobile.path.core.interactor

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId

/**
 * A course the learner may not read (403): shown from what the path's step says of it, with no
 * content, never downloadable.
 */
internal fun Path.Step.toCourse(companyId: Id<Company>) = Course(
    id = id.toId(),
    companyId = companyId,
    authorId = authorId,
    name = name,
    description = description.orEmpty(),
    mainMediaId = null,
    elements = emptyList(),
    externalContent = null,
    isScorm = false,
    isScormMobileFriendly = false,
    duration = null,
    stats = null,
    skills = emptyList(),
    offlinedAt = null,
    isSocialEnabled = false,
    canBeOffline = false,
    currentLanguage = "",
    defaultLanguage = "",
    availableTranslations = emptyList(),
    syncedAt = Timestamp.now(),
)
