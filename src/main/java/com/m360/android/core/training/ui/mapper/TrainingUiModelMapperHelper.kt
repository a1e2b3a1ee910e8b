/*
 * Picks per-training visuals by switching on TrainingType: images come from one factory per type
 * and colours from the design palette. Duration and progress go through mappers created anew on
 * each call, while author portraits and external-content labels are delegated to injected
 * collaborators. It keeps no state of its own between calls.
 */
package com.m360.android.core.training.ui.mapper

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper
import com.m360.mobile.design.Colors
import com.m360.mobile.design.M360Color
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingProgress
import com.m360.mobile.design.TrainingType
import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.program.ui.image.ProgramImageFactory
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.training.ui.mapper.DurationUiMapper
import com.m360.mobile.training.ui.mapper.ProgressUiMapper
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image
import javax.inject.Inject

/**
 * What a training card shows besides its texts: image, type colour, author portrait, duration,
 * progress and external-content label.
 */
class TrainingUiModelMapperHelper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val courseImageFactory: CourseImageFactory,
    private val programImageFactory: ProgramImageFactory,
    private val pathImageFactory: PathImageFactory,
    private val userImageFactory: UserImageFactory,
    private val externalContentLabelMapper: ExternalContentLabelMapper,
) {

    /**
     * A path's library image, when it has one, is shown instead of its own image.
     */
    fun getTrainingImage(trainingId: TrainingId, libraryImage: String?): Image = when (trainingId.type) {
        // Courses and paths take a typed Id built from the raw string, while programs pass the
        // string itself as a session id.
        TrainingType.COURSE -> courseImageFactory.getImage(Id(trainingId.id))
        TrainingType.PROGRAM -> programImageFactory.getSessionImage(trainingId.id)
        // Only this branch uses libraryImage; it is ignored for courses and programs.
        TrainingType.PATH -> pathImageFactory.getImage(Id(trainingId.id), libraryImage)
    }

    /**
     * The when covers every TrainingType, so a new type must get a branch here and in
     * getTrainingImage before it compiles.
     */
    fun getTrainingColor(type: TrainingType): M360Color = when (type) {
        TrainingType.COURSE -> Colors.course
        TrainingType.PROGRAM -> Colors.program
        TrainingType.PATH -> Colors.path
    }

    fun getAuthorImage(authorId: Id<User>): Image = userImageFactory.getPortrait(authorId)

    /**
     * A null duration is passed on unchanged, and the result may be null, so callers must handle a
     * card with no duration text.
     */
    fun getTrainingDuration(duration: TrainingDuration?): String? = DurationUiMapper().mapDuration(duration)

    /**
     * A new ProgressUiMapper per call; a null progress is passed to it and the result may be null.
     */
    fun getTrainingProgress(progress: Progress?): TrainingProgress? = ProgressUiMapper().map(progress)

    /**
     * Returns the label mapper's Int as is, not text; callers resolve it.
     */
    fun getExternalContentLabel(externalPlatform: String): Int = externalContentLabelMapper.map(externalPlatform)
}
