/*
 * Closed set of navigation targets; each carries the typed id its destination needs, so a sealed
 * match can cover every case.
 */
package com.m360.mobile.mytrainings.ui

import com.m360.mobile.util.Id

sealed class MyWorkNavigation {
    data class Path(val pathId: Id<com.m360.mobile.path.core.entity.Path>) : MyWorkNavigation()
    data class Course(val courseId: Id<com.m360.mobile.course.core.entity.Course>) : MyWorkNavigation()
    data class ProgramSession(val programSessionId: Id<com.m360.mobile.program.core.entity.ProgramSession>) : MyWorkNavigation()
    /**
     * Reuses the UI model's section id, matching the section carried by a discover-more item.
     */
    data class DiscoverMore(val sectionId: MyWorkUiModel.SectionId) : MyWorkNavigation()
    object Catalog : MyWorkNavigation()
}
