/*
 * Turns catalog data into a CatalogUiModel: sections become Empty, OfflineContent or Content, and
 * an error becomes Error through ErrorUiModelMapper. Each content section gets a title string
 * chosen by its id, its trainings mapped by TrainingUiModelMapper, and a discover-more card when
 * it holds more.
 */
package com.m360.android.catalog.ui.main.presenter

import com.m360.android.catalog.R
import com.m360.android.catalog.core.entity.CatalogSectionContent
import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.ui.TrainingUiModelMapper
import com.m360.android.catalog.ui.main.model.CatalogSection
import com.m360.android.catalog.ui.main.model.CatalogUiModel
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.design.training.TrainingDiscoverUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.error.M360Error
import javax.inject.Inject

class CatalogUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val userImageFactory: UserImageFactory,
    private val trainingUiModelMapper: TrainingUiModelMapper,
    private val errorUiModelMapper: ErrorUiModelMapper,
) {

    /**
     * Sections without trainings are left out; the offline section alone is the offline content.
     */
    fun map(sections: List<CatalogSectionContent>): CatalogUiModel {
        val shown = sections.filter { it.trainings.isNotEmpty() }
        // Examples: [OFFLINE with 3] gives OfflineContent; [NEW with 0, OFFLINE with 2] filters to
        // [OFFLINE] and also gives OfflineContent; [NEW with 2, OFFLINE with 2] gives Content with
        // two sections, the offline one among them.
        val offline = shown.singleOrNull()?.takeIf { it.sectionId == CatalogSectionId.OFFLINE }
        return when {
            shown.isEmpty() -> CatalogUiModel.Empty
            offline != null -> CatalogUiModel.OfflineContent(offline.trainings.map(trainingUiModelMapper::mapToTrainingUiModel))
            else -> CatalogUiModel.Content(shown.map { it.toUiModel() })
        }
    }

    /**
     * A section holding more trainings than it shows ends with a "discover more" card showing
     * the first authors.
     */
    private fun CatalogSectionContent.toUiModel() = CatalogSection(
        sectionId = sectionId,
        title = resourcesRepository.getString(sectionId.toTitle()),
        trainings = trainings.map(trainingUiModelMapper::mapToTrainingUiModel),
        discoverMore = if (total > trainings.size) {
            // Example: total 25 with 10 trainings shown gives a card, total 10 with 10 shown gives
            // null. Author ids are made distinct before taking USER_IMAGES_COUNT, so an author of
            // several trainings fills one portrait, in the order the trainings come.
            TrainingDiscoverUiModel(
                userImages = trainings.map { it.author.id }.distinct().take(TrainingDiscoverUiModel.USER_IMAGES_COUNT)
                    .map(userImageFactory::getPortrait),
                title = resourcesRepository.getString(R.string.catalog_discover_title),
                description = resourcesRepository.getString(R.string.catalog_discover_description),
            )
        } else {
            null
        },
    )

    /**
     * The when has no else, so a new CatalogSectionId stops compilation until it gets a title
     * here; PROGRAMS, SKILL and TO_RESUME share the programs title.
     */
    private fun CatalogSectionId.toTitle() = when (this) {
        CatalogSectionId.NEW -> R.string.catalog_section_new
        CatalogSectionId.MOST_VIEWED -> R.string.catalog_section_most_viewed
        CatalogSectionId.FAVORITES -> R.string.catalog_section_favorites
        CatalogSectionId.OFFLINE -> R.string.catalog_section_offline
        CatalogSectionId.PATHS -> R.string.catalog_section_paths
        CatalogSectionId.COURSES -> R.string.catalog_section_courses
        CatalogSectionId.PROGRAMS, CatalogSectionId.SKILL, CatalogSectionId.TO_RESUME -> R.string.catalog_section_programs
    }

    fun map(error: M360Error) = CatalogUiModel.Error(errorUiModelMapper.mapError(error))
}
