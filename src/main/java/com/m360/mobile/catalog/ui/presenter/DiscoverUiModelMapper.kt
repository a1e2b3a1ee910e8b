/*
 * Turns catalog data into Discover screen UI models in two stages. First, map(sections) builds
 * sections whose training slots are all Loading placeholders, and drops any section without
 * trainings. Later, map(section, response) replaces those placeholders with Data items resolved
 * from the response's lookup maps and adds a "discover more" card. Each training is looked up by
 * its type among courses, paths or program sessions, handed with the author map to the matching
 * mapper, and then given its progress. Offline responses yield only placeholders, and errors are
 * passed straight to ErrorUiModelMapper.
 */
package com.m360.mobile.catalog.ui.presenter

import com.m360.mobile.catalog.core.entity.CatalogSectionByGroup
import com.m360.mobile.catalog.core.entity.CatalogTraining
import com.m360.mobile.catalog.core.interactor.GetDiscoverInteractor
import com.m360.mobile.catalog.core.interactor.GetDiscoverItemsInteractor
import com.m360.mobile.catalog.ui.model.DiscoverItem
import com.m360.mobile.catalog.ui.model.DiscoverMore
import com.m360.mobile.catalog.ui.model.DiscoverSection
import com.m360.mobile.catalog.ui.model.DiscoverSectionId
import com.m360.mobile.catalog.ui.model.DiscoverUiModel
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.ui.mapper.CourseToTrainingUiModelMapper
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.ui.PathToTrainingUiModelMapper
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.ui.ProgramToTrainingUiModelMapper
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.training.ui.mapper.ProgressUiMapper
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.map

class DiscoverUiModelMapper(
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val courseToTrainingUiModelMapper: CourseToTrainingUiModelMapper,
    private val pathToTrainingUiModelMapper: PathToTrainingUiModelMapper,
    private val programToTrainingUiModelMapper: ProgramToTrainingUiModelMapper,
    private val progressUiMapper: ProgressUiMapper,
    private val userImageFactory: UserImageFactory
) {
    /**
     * Sections with no trainings become null and are skipped, so the result is Empty only when
     * every section is empty. For example, sections with 0, 2 and 0 trainings give Content holding
     * one section of two Loading items.
     */
    fun map(sections: List<CatalogSectionByGroup>): DiscoverUiModel {
        val discoverSections = sections
            .mapNotNull { section -> getSection(section.sectionId, toTitle(section), section.trainings) }
        return if (discoverSections.isEmpty()) {
            DiscoverUiModel.Empty(false)
        } else {
            DiscoverUiModel.Content(discoverSections, false)
        }
    }

    private fun getSection(
        sectionId: DiscoverSectionId,
        title: String,
        trainings: List<CatalogTraining>
    ): DiscoverSection? {
        // Returning null here is what removes the section in map(sections).
        if (trainings.isEmpty()) {
            return null
        }

        // One Loading item per training is created here, to be replaced by map(section, response).
        // discoverMore stays null until then.
        val items = List(trainings.size) { DiscoverItem.Loading }

        return DiscoverSection(
            sectionId = sectionId,
            title = title,
            trainings = items,
            discoverMore = null
        )
    }

    fun map(
        section: DiscoverSection,
        response: GetDiscoverItemsInteractor.Response.Success
    ): DiscoverSection {
        // copy keeps sectionId and title and replaces the trainings list as a whole. The new list
        // can be shorter than the placeholder list when some trainings cannot be resolved.
        return section.copy(
            trainings = mapTrainingToDiscoverItem(response),
            discoverMore = getDiscoverMore(response)
        )
    }

    fun mapTrainingToDiscoverItem(
        response: GetDiscoverItemsInteractor.Response.Success
    ): List<DiscoverItem> {
        // A training whose id is missing from its type's map yields null and is dropped rather
        // than left as Loading. The order of response.trainings is kept.
        return response.trainings
            .mapNotNull { catalogTraining ->
                mapTraining(
                    trainingId = catalogTraining.id,
                    trainingType = catalogTraining.type,
                    courses = response.courses,
                    authors = response.authors,
                    paths = response.paths,
                    programSessions = response.programSessions,
                    progresses = response.progresses
                )
            }
            .map { trainingUiModel -> DiscoverItem.Data(trainingUiModel) }
    }

    private fun mapTraining(
        trainingId: Id<*>,
        trainingType: CatalogTraining.Type,
        courses: Map<Id<Course>, Course>,
        authors: Map<Id<User>, User>,
        paths: Map<Id<Path>, Path>,
        programSessions: Map<Id<ProgramSession>, ProgramSession>,
        progresses: Map<Id<*>, Progress?>
    ): TrainingUiModel? {
        // The when covers the three types without an else branch, so a new type needs a branch
        // here and another in getDiscoverMore.
        val trainingUiModel = when (trainingType) {
            CatalogTraining.Type.COURSE -> mapCourse(trainingId, courses, authors)
            CatalogTraining.Type.PATH -> mapPath(trainingId, paths, authors)
            CatalogTraining.Type.PROGRAM -> mapProgram(trainingId, programSessions, authors)
        }
        // Progress is attached only to trainings that resolved to a model.
        return trainingUiModel?.let { withProgress(it, trainingId, progresses) }
    }

    private fun mapCourse(
        courseId: Id<*>,
        courses: Map<Id<Course>, Course>,
        authors: Map<Id<User>, User>
    ): TrainingUiModel? {
        // An id absent from the map returns null, which makes mapTrainingToDiscoverItem skip this
        // training.
        val course = courses[courseId] ?: return null
        return courseToTrainingUiModelMapper.map(course, authors)
    }

    private fun mapPath(
        pathId: Id<*>,
        paths: Map<Id<Path>, Path>,
        authors: Map<Id<User>, User>
    ): TrainingUiModel? {
        val path = paths[pathId] ?: return null
        return pathToTrainingUiModelMapper.map(path, authors)
    }

    private fun mapProgram(
        programId: Id<*>,
        programs: Map<Id<ProgramSession>, ProgramSession>,
        authors: Map<Id<User>, User>
    ): TrainingUiModel? {
        val session = programs[programId] ?: return null
        return programToTrainingUiModelMapper.map(session, authors)
    }

    private fun getDiscoverMore(response: GetDiscoverItemsInteractor.Response.Success): DiscoverMore? {
        // The card appears only with more than four trainings. With 4 the result is null; with 9,
        // portraits come from the trainings at indexes 4, 5 and 6.
        if (response.trainings.size <= 4) {
            return null
        }
        val authors = response.trainings
            // portraits come from the authors of up to three trainings after the first four
            .drop(4)
            .take(3)
            .mapNotNull { catalogTraining ->
                when (catalogTraining.type) {
                    CatalogTraining.Type.COURSE -> response.courses[catalogTraining.id]?.authorId
                    CatalogTraining.Type.PATH -> response.paths[catalogTraining.id]?.authorId
                    CatalogTraining.Type.PROGRAM -> {
                        // A program session's authorId has to be converted with toId<User>()
                        // before it can key the author map. Course and path author ids are used as
                        // they are.
                        response.programSessions[catalogTraining.id]?.authorId?.toId<User>()
                    }
                }
            }
            .mapNotNull { authorId -> response.authors[authorId] }

        return DiscoverMore(
            userImages = authors.map { author -> userImageFactory.getPortrait(author.id) },
            title = Strings["catalog_discover_title"],
            description = Strings["catalog_discover_description"]
        )
    }

    fun map(response: GetDiscoverInteractor.Response.Offline): DiscoverUiModel {
        // One placeholder is made per downloaded training; no training data is mapped here.
        val discoverItems = List(response.downloadedTraining.size) { DiscoverItem.Loading }
        return DiscoverUiModel.OfflineContent(discoverItems, false)
    }

    fun map(error: M360Error): ErrorUiModel {
        return errorUiModelMapper.mapError(error)
    }

    private fun toTitle(group: CatalogSectionByGroup): String {
        return when (group.sectionId) {
            DiscoverSectionId.Favorites -> Strings["catalog_section_favorites"]
            DiscoverSectionId.Offline -> Strings["catalog_section_offline"]
            DiscoverSectionId.News -> Strings["catalog_section_new"]
            DiscoverSectionId.Courses -> Strings["catalog_section_courses"]
            DiscoverSectionId.Paths -> Strings["catalog_section_paths"]
            DiscoverSectionId.Programs -> Strings["catalog_section_programs"]
            DiscoverSectionId.MostViewed -> Strings["catalog_section_most_viewed"]
            is DiscoverSectionId.Skill -> group.name.orEmpty()
        }
    }

    private fun withProgress(
        model: TrainingUiModel,
        trainingId: Id<*>,
        progresses: Map<Id<*>, Progress?>
    ): TrainingUiModel {
        // A training id with no entry in progresses passes null to progressUiMapper.
        return model.copy(progress = progressUiMapper.map(progresses[trainingId]))
    }
}
