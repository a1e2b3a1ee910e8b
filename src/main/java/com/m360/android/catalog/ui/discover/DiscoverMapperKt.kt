/*
 * Converts sections between the older CatalogSection model and the newer DiscoverSection model, in
 * both directions. Section ids, training lists and the optional discover-more block are each
 * converted by a paired helper. Round trips are not exact: Loading items, Skill arguments and
 * TO_RESUME behave asymmetrically.
 */
@file:JvmName("DiscoverMapperKt")

package com.m360.android.catalog.ui.discover

import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.ui.main.model.CatalogSection
import com.m360.android.design.training.TrainingDiscoverUiModel
import com.m360.mobile.catalog.ui.model.DiscoverItem
import com.m360.mobile.catalog.ui.model.DiscoverMore
import com.m360.mobile.catalog.ui.model.DiscoverSection
import com.m360.mobile.catalog.ui.model.DiscoverSectionId
import com.m360.mobile.design.TrainingUiModel

/**
 * Loading placeholders are dropped from the trainings, so converting back yields only Data items.
 */
fun DiscoverSection.toOldSection(): CatalogSection =
    CatalogSection(sectionId.toOldSectionId(), title, trainings.toTrainings(), discoverMore?.toOldUiModel())

fun CatalogSection.toSection(): DiscoverSection {
    val id = sectionId.toSectionId()
    val items = trainings.map { DiscoverItem.Data(it) }
    return DiscoverSection(id, title, items, discoverMore?.toDiscoverMore())
}

/**
 * Skill is rebuilt with a literal empty argument, so whatever a Skill carried is not restored
 * after a round trip.
 */
fun CatalogSectionId.toSectionId(): DiscoverSectionId = when (this) {
    CatalogSectionId.NEW -> DiscoverSectionId.News
    CatalogSectionId.MOST_VIEWED -> DiscoverSectionId.MostViewed
    CatalogSectionId.SKILL -> DiscoverSectionId.Skill("")
    CatalogSectionId.FAVORITES -> DiscoverSectionId.Favorites
    CatalogSectionId.OFFLINE -> DiscoverSectionId.Offline
    // error throws IllegalStateException, so callers must never convert a TO_RESUME section.
    CatalogSectionId.TO_RESUME -> error("To Resume Section is displayed in my work screen")
    CatalogSectionId.PATHS -> DiscoverSectionId.Paths
    CatalogSectionId.COURSES -> DiscoverSectionId.Courses
    CatalogSectionId.PROGRAMS -> DiscoverSectionId.Programs
}

fun DiscoverSectionId.toOldSectionId(): CatalogSectionId = when (this) {
    DiscoverSectionId.News -> CatalogSectionId.NEW
    DiscoverSectionId.MostViewed -> CatalogSectionId.MOST_VIEWED
    is DiscoverSectionId.Skill -> CatalogSectionId.SKILL
    DiscoverSectionId.Favorites -> CatalogSectionId.FAVORITES
    DiscoverSectionId.Offline -> CatalogSectionId.OFFLINE
    DiscoverSectionId.Paths -> CatalogSectionId.PATHS
    DiscoverSectionId.Courses -> CatalogSectionId.COURSES
    DiscoverSectionId.Programs -> CatalogSectionId.PROGRAMS
}

fun List<DiscoverItem>.toTrainings(): List<TrainingUiModel> {
    // mapNotNull drops Loading entries: for example, [Loading, Data(a), Data(b)] gives [a, b].
    return mapNotNull {
        when (it) {
            DiscoverItem.Loading -> null
            is DiscoverItem.Data -> it.training
        }
    }
}

private fun TrainingDiscoverUiModel.toDiscoverMore(): DiscoverMore {
    return DiscoverMore(
        userImages = userImages,
        title = title,
        description = description
    )
}

/**
 * Mirrors toDiscoverMore in reverse.
 */
private fun DiscoverMore.toOldUiModel(): TrainingDiscoverUiModel =
    TrainingDiscoverUiModel(userImages, title, description)
