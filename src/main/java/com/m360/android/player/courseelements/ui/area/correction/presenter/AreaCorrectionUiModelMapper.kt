/*
 * Turns an area question, the learner's tapped point and the stored correction into the correction
 * screen's UiModel. getCorrectionUiModel takes the question text and the optional description and
 * media, then assembles an AreaImage from three helpers. One loads media content for the question
 * image, one colours the answer point by whether QuestionChecker accepts it, and one converts each
 * correct rectangle to a RectF. Every colour is resolved through ResourcesRepository, so the model
 * holds colour values rather than resource ids.
 */
package com.m360.android.player.courseelements.ui.area.correction.presenter

import android.graphics.PointF
import android.graphics.RectF
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.design.AreaImage
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.area.correction.AreaCorrectionContract
import com.m360.android.player.courseelements.ui.area.image.MediaAreaImage
import com.m360.android.player.courseelements.ui.area.image.toMedia
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.player.courseelements.core.interactor.QuestionChecker
import javax.inject.Inject

internal class AreaCorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val questionChecker: QuestionChecker,
    private val mediaContentRepository: MediaContentRepository,
    private val resourcesRepository: ResourcesRepository
) {

    fun getCorrectionUiModel(
        question: CourseElement.Question.Area,
        userAnswer: Answer.Content.Area,
        correction: Correction.Area
    ): AreaCorrectionContract.UiModel {
        return AreaCorrectionContract.UiModel(
            question = question.question,
            descriptionAndMedia = descriptionAndMediaUiModelMapper.map(question.description, question.linkedMediaId),
            image = AreaImage(
                image = mapAreaImage(question) as AreaImage.Image,
                answer = mapAnswer(userAnswer, correction),
                corrections = mapCorrections(correction.areaCorrection)
            )
        )
    }

    private fun mapAreaImage(question: CourseElement.Question.Area): MediaAreaImage {
        val mediaObjectContent = mediaContentRepository.getMediaContent(question.image.toMedia())

        return MediaAreaImage(question.image, mediaObjectContent)
    }

    private fun mapAnswer(userAnswer: Answer.Content.Area, correction: Correction.Area): AreaImage.Answer {
        // The check result chooses the point colour: an accepted answer uses userAnswer, a
        // rejected one uses wrongAnswer.
        val correct = questionChecker.checkArea(userAnswer, correction)
        val color = resourcesRepository.getColor(if (correct) R.color.userAnswer else R.color.wrongAnswer)
        return AreaImage.Answer(
            point = PointF(userAnswer.answer.x, userAnswer.answer.y),
            color = color
        )
    }

    private fun mapCorrections(corrections: List<Correction.Area.Rect>): List<AreaImage.Correction> {
        // The colour is looked up once and shared by every rectangle; an empty list yields no
        // corrections.
        val color = resourcesRepository.getColor(R.color.correctAnswer)
        return corrections.map { correction ->
            AreaImage.Correction(
                rectF = RectF(correction.startX, correction.startY, correction.endX, correction.endY),
                color = color
            )
        }
    }
}
