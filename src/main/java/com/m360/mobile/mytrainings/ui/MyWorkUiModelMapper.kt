/*
 * Turns the results of the My Work interactors into UI models. The first map builds up to three
 * titled sections of Loading placeholders, one per training id, capped per section, with a
 * DiscoverMore entry appended when ids overflow. mapTraining converts a single loaded Course, Path
 * or ProgramSession into a Data item through the matching mapper and attaches mapped progress.
 * Failures go through the shared error mapper.
 */
package com.m360.mobile.mytrainings.ui

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.ui.mapper.CourseToTrainingUiModelMapper
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.mytrainings.core.entity.MyWork
import com.m360.mobile.mytrainings.core.interactor.GetMyWorkInteractor
import com.m360.mobile.mytrainings.core.interactor.LoadTrainingInteractor
import com.m360.mobile.mytrainings.core.interactor.helper.RefreshMode
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.ui.PathToTrainingUiModelMapper
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.ui.ProgramToTrainingUiModelMapper
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.training.ui.mapper.ProgressUiMapper
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.ui.Strings

/**
 * Caps only the Loading items in a section; the DiscoverMore entry comes on top, so a section
 * shows at most five items.
 */
private const val MAX_ITEMS_PER_SECTION = 4

class MyWorkUiModelMapper(
  private val courseToTrainingUiModelMapper: CourseToTrainingUiModelMapper,
  private val pathToTrainingUiModelMapper: PathToTrainingUiModelMapper,
  private val programToTrainingUiModelMapper: ProgramToTrainingUiModelMapper,
  private val progressUiMapper: ProgressUiMapper,
  private val errorUiModelMapper: ErrorUiModelMapper,
) {
  /**
   * listOfNotNull drops sections that have no ids, so the result holds zero to three sections,
   * always in Assigned, Ongoing, Completed order. actionableTrainingsCount counts every assigned
   * id, not just the four that are shown.
   */
  fun map(
    refreshMode: RefreshMode,
    response: GetMyWorkInteractor.Response.Success,
  ) = MyWorkUiModel.Content(
    trainingSections = listOfNotNull(
      mapTrainingSection(
        MyWorkUiModel.SectionId.Assigned,
        response.myWork.assignedTrainingIds,
      ),
      mapTrainingSection(
        MyWorkUiModel.SectionId.Ongoing,
        response.myWork.ongoingTrainingIds,
      ),
      mapTrainingSection(
        MyWorkUiModel.SectionId.Completed,
        response.myWork.completedTrainingIds,
      ),
    ),
    actionableTrainingsCount = response.myWork.assignedTrainingIds.size,
    isOffline = refreshMode.isOffline,
  )

  /**
   * Returns null for an empty id list. With 6 ids the result is 4 Loading items plus DiscoverMore.
   * With exactly 4 ids it is 4 Loading items and no DiscoverMore, because the check is strictly
   * greater than the cap.
   */
  private fun mapTrainingSection(
    sectionId: MyWorkUiModel.SectionId,
    trainingIds: List<MyWork.TrainingId>,
  ): Pair<String, List<MyWorkUiModel.Item>>? = if (trainingIds.isEmpty()) {
    null
  } else {
    getSectionTitle(sectionId) to (
      trainingIds.take(MAX_ITEMS_PER_SECTION).map {
        MyWorkUiModel.Item.Loading(it)
      } + listOfNotNull(
        getDiscoverMore(sectionId).takeIf { trainingIds.count() > MAX_ITEMS_PER_SECTION },
      )
    )
  }

  private fun getSectionTitle(sectionId: MyWorkUiModel.SectionId) = when (sectionId) {
    MyWorkUiModel.SectionId.Assigned -> Strings.get("mywork_assigned")
    MyWorkUiModel.SectionId.Ongoing -> Strings.get("mywork_ongoing")
    MyWorkUiModel.SectionId.Completed -> Strings.get("mywork_completed")
  }

  /**
   * The title is shared by all sections; only the subtitle depends on the section id.
   */
  private fun getDiscoverMore(sectionId: MyWorkUiModel.SectionId) = MyWorkUiModel.Item.DiscoverMore(
    sectionId = sectionId,
    title = Strings.get("mywork_discovermore_title"),
    subtitle = when (sectionId) {
      MyWorkUiModel.SectionId.Assigned -> Strings.get("mywork_discovermore_subtitle_assigned")
      MyWorkUiModel.SectionId.Ongoing -> Strings.get("mywork_discovermore_subtitle_ongoing")
      MyWorkUiModel.SectionId.Completed -> Strings.get("mywork_discovermore_subtitle_completed")
    },
  )

  /**
   * Any training that is not a Course, Path or ProgramSession makes error() throw an
   * IllegalStateException rather than return a fallback item.
   */
  fun mapTraining(response: LoadTrainingInteractor.Response.Success) =
    MyWorkUiModel.Item.Data(
      training = when (val training = response.training) {
        is Course -> training.mapCourse(response)
        is Path -> training.mapPath(response)
        is ProgramSession -> training.mapProgram(response)
        else -> error("This kind of training is not supported : ${response.training}")
      },
    )

  private fun Course.mapCourse(response: LoadTrainingInteractor.Response.Success) =
    courseToTrainingUiModelMapper
      .map(
        course = this,
        authors = response.getAuthors(),
      )
      .withProgress(response.progress)

  private fun Path.mapPath(response: LoadTrainingInteractor.Response.Success) =
    pathToTrainingUiModelMapper
      .map(
        path = this,
        authors = response.getAuthors(),
      )
      .withProgress(response.progress)

  /**
   * The program mapper takes the author map under its users parameter.
   */
  private fun ProgramSession.mapProgram(response: LoadTrainingInteractor.Response.Success) =
    programToTrainingUiModelMapper
      .map(
        program = this,
        users = response.getAuthors(),
      )
      .withProgress(response.progress)

  /**
   * Overwrites the mapped model's progress with the result of progressUiMapper, which receives the
   * nullable progress unchanged.
   */
  private fun TrainingUiModel.withProgress(progress: Progress?) =
    copy(progress = progressUiMapper.map(progress))

  /**
   * Overload for the failure path, kept separate from the success overload above.
   */
  fun map(error: M360Error) = errorUiModelMapper.mapError(error)
}

/**
 * Wraps the optional author in a one-entry map keyed by its id, or returns an empty map when there
 * is no author.
 */
private fun LoadTrainingInteractor.Response.Success.getAuthors() =
  author
    ?.let { mapOf(it.id to it) }
    ?: emptyMap()
