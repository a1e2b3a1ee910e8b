/*
 * Converts search and discover API responses into domain catalog models. Each training maps from
 * its type or collection to PATH, COURSE or PROGRAM. Entries with no type are dropped through
 * mapNotNull. Discover lists and skills are converted the same way. Section ids are turned into
 * the type string that the training search expects.
 */
package com.m360.mobile.catalog.data

import com.m360.mobile.catalog.core.entity.CatalogDiscover
import com.m360.mobile.catalog.core.entity.CatalogSkill
import com.m360.mobile.catalog.core.entity.CatalogTraining
import com.m360.mobile.catalog.data.api.ApiCatalogDiscover
import com.m360.mobile.catalog.data.api.ApiCatalogSkill
import com.m360.mobile.catalog.data.api.ApiCatalogTraining
import com.m360.mobile.catalog.ui.model.DiscoverSectionId
import com.m360.mobile.search.data.api.ApiSearchTrainings
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.map

/**
 * Returns null when type is absent, so callers can filter with mapNotNull. The id is wrapped as
 * Id<Any>, and the kind of training is carried by the type field.
 */
fun ApiSearchTrainings.Training.toCatalogTraining(): CatalogTraining? =
    when (type) {
        null -> null
        ApiSearchTrainings.Type.paths -> CatalogTraining(id = Id<Any>(_id), type = CatalogTraining.Type.PATH)
        ApiSearchTrainings.Type.courses -> CatalogTraining(id = Id<Any>(_id), type = CatalogTraining.Type.COURSE)
        ApiSearchTrainings.Type.programSessions -> CatalogTraining(id = Id<Any>(_id), type = CatalogTraining.Type.PROGRAM)
    }

/**
 * Only Courses, Paths and Programs have a search string. Any other section id makes error throw
 * IllegalStateException, so callers must only search with those three.
 */
fun DiscoverSectionId.toApi(): String = when (this) {
    DiscoverSectionId.Courses -> "courses"
    DiscoverSectionId.Paths -> "paths"
    DiscoverSectionId.Programs -> "programSessions"
    else -> error("Cannot search with section id $this")
}

/**
 * syncedAt records the local conversion time, not a server time, and CachedCatalogRepository
 * checks it against the requested freshness. Trainings without a collection are dropped from each
 * list. Every skill is kept, even one whose trainings list ends up empty.
 */
fun ApiCatalogDiscover.toModel() = CatalogDiscover(
    newTrainings = newTrainings.mapNotNull { apiCatalogTraining ->
        apiCatalogTraining.toModel()
    },
    toResumeTrainings = trainingsToResume.mapNotNull { apiCatalogTraining ->
        apiCatalogTraining.toModel()
    },
    completedTrainings = trainingsCompleted.mapNotNull { apiCatalogTraining ->
        apiCatalogTraining.toModel()
    },
    mostViewedTrainings = mostViewed.mapNotNull { apiCatalogTraining ->
        apiCatalogTraining.toModel()
    },
    skills = displayedSkills.map { apiCatalogSkill ->
        apiCatalogSkill.toModel()
    },
    syncedAt = Timestamp.now(),
)

/**
 * Applies the same mapping as toCatalogTraining, keyed on collection. Null collections become null
 * and are filtered out by the callers above.
 */
private fun ApiCatalogTraining.toModel(): CatalogTraining? = when (collection) {
    null -> null
    ApiCatalogTraining.Type.paths -> CatalogTraining(id = Id<Any>(_id), type = CatalogTraining.Type.PATH)
    ApiCatalogTraining.Type.courses -> CatalogTraining(id = Id<Any>(_id), type = CatalogTraining.Type.COURSE)
    ApiCatalogTraining.Type.programSessions -> CatalogTraining(id = Id<Any>(_id), type = CatalogTraining.Type.PROGRAM)
}

/**
 * The skill's id and name are copied as given, and only its nested trainings are filtered.
 */
private fun ApiCatalogSkill.toModel(): CatalogSkill = CatalogSkill(
    id = _id,
    name = name,
    trainings = elements.mapNotNull { apiCatalogTraining ->
        apiCatalogTraining.toModel()
    },
)
