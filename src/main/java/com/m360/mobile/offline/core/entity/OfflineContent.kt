/*
 * Describes one downloaded training or element, with the contents it depends on and the users who
 * requested it.
 */
package com.m360.mobile.offline.core.entity

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * A training (or element) stored on the device. dependencies maps the id of each content it
 * needs (a path's courses, a course's elements) to that content's type; downloadedBy lists the
 * users who asked for it, empty when only shared mode keeps it.
 */
data class OfflineContent(
    val id: String,
    val type: Type,
    val dependencies: Map<String, Type>,
    val downloadedBy: List<Id<User>>,
) {
    /**
     * Also the value type of dependencies, so each dependency's kind is known.
     */
    enum class Type { COURSE, PATH, PROGRAM, ELEMENT }
}
