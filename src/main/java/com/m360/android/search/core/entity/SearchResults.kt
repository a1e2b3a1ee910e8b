/*
 * Result entities shared by the search layers, kept apart from the platform's answer format.
 */
package com.m360.android.search.core.entity

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * What a search found: trainings (trainingCount of them in all, the first page here), people and
 * groups.
 */
data class SearchResults(
    val trainings: List<SearchTraining>,
    val trainingCount: Int,
    val users: List<User>,
    val groups: List<Group>,
) {
    /**
     * Adds the platform's full training total to the people and groups actually held. For example,
     * trainingCount 40 with 5 trainings listed, 2 users and 1 group gives 43.
     */
    val count: Int get() = trainingCount + users.size + groups.size
}

data class SearchTraining(
    val id: String,
    val type: Type,
    val name: String,
    val author: Author,
    val libraryImage: String?,
    val duration: TrainingDuration?,
    val certificateOutlineId: String?,
) {
    enum class Type { COURSE, PROGRAM, PATH }

    data class Author(val id: Id<User>, val name: String?)
}
