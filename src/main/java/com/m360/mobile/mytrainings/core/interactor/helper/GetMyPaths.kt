package com.m360.mobile.mytrainings.core.interactor.helper

import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * Ids without an entry in paths are dropped, and a missing author or progress is passed as null.
 * Output keeps the input order.
 */
internal fun Collection<Id<Path>>.toTrainingsList(
    paths: Map<Id<Path>, Path>,
    authors: Map<Id<User>, User>,
    progress: Map<Id<Path>, Progress>,
    language: String
): List<Training> = mapNotNull { pathId ->
    paths[pathId]?.let { path -> path.mapToTraining(authors[path.authorId], progress[path.id], language) }
}

private fun Path.mapToTraining(
    author: User?,
    progress: Progress?,
    language: String
): Training {
    // Throws if the path has no translation for language, because the lookup is forced with !!.
    return Training(
        author,
        TrainingId(id.raw, TrainingType.PATH),
        translations[language]!!.name,
        null,
        progress,
        false,
        libraryImage,
        certificateOutlineId != null
    )
}
