/*
 * Turns an area question, the current pick and whether it can be answered into the content model
 * the fragment renders: the question text, its description and media, and the image with the pick
 * marked on it.
 */
package com.m360.android.player.courseelements.ui.area.question.presenter

import android.graphics.PointF
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.design.AreaImage
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.area.image.MediaAreaImage
import com.m360.android.player.courseelements.ui.area.image.toMedia
import com.m360.android.player.courseelements.ui.area.question.AreaQuestionContract
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.boundary.MediaContentRepository
import javax.inject.Inject

/**
 * The corrections on the image are always an empty list in this mapping, and a null point both
 * leaves the image unmarked and keeps the send button disabled.
 */
internal class AreaQuestionUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val mediaContentRepository: MediaContentRepository,
) {
    /**
     * The point is the learner's pick, drawn in the user's colour; sending needs one.
     */
    fun map(element: CourseElement.Question.Area, point: PointF?, isAnswerable: Boolean): AreaQuestionContract.UiModel.Content =
        AreaQuestionContract.UiModel.Content(
            question = element.question,
            descriptionAndMedia = descriptionAndMediaUiModelMapper.map(element.description, element.linkedMediaId),
            areaImage = AreaImage(
                image = MediaAreaImage(element.image, mediaContentRepository.getMediaContent(element.image.toMedia())),
                answer = point?.let { AreaImage.Answer(it, resourcesRepository.getColor(R.color.userAnswer)) },
                corrections = emptyList(),
            ),
            isSendAnswerEnabled = isAnswerable && point != null,
        )
}
