/*
 * Entity for one achievement level, identified within its type by index, with the Type and Status
 * enums it uses.
 */
package com.m360.mobile.achievements.core.entity

/**
 * One level of a learner's achievement: reached when score gets to targetScore.
 */
data class Achievement(
    val type: Type,
    val index: Int,
    val status: Status,
    val score: Int,
    val targetScore: Int,
) {
    enum class MetaType {
        LEARNER,
        CHAMPION,
    }

    /**
     * metaType groups types: COURSES_COMPLETED falls under LEARNER, while reactions and replies
     * given fall under CHAMPION.
     */
    enum class Type(val metaType: MetaType) {
        COURSES_COMPLETED(MetaType.LEARNER),
        REACTIONS_GIVEN(MetaType.CHAMPION),
        REPLIES_GIVEN(MetaType.CHAMPION),
    }

    enum class Status {
        IN_PROGRESS,
        ACHIEVED,
    }
}
