/*
 * Builds the correction page content from a question, its correction and the learner's answer. The
 * verdict picks both the title colour and the title string key, checking poll first, then correct,
 * then wrong. The correction text goes through the description mapper. The body comes from the
 * mapper for the question kind whose types all match. The kind mappers are injected as Providers
 * and fetched only in the branch that matches.
 */
package com.m360.android.player.correction.presenter

import com.m360.android.player.R
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.bongo.correction.presenter.BongoCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.open.correction.presenter.OpenEndedCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper
import com.m360.mobile.attempt.core.entity.Answer
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.ui.Strings
import javax.inject.Inject
import javax.inject.Provider

/**
 * The verdict (right, wrong, or a poll's thanks) over the kind's own correction body. Kinds
 * without a correction body show the verdict and the explanation only.
 */
internal class CorrectionUiModelMapper @Inject constructor(
    private val descriptionAndMediaUiModelMapper: DescriptionAndMediaUiModelMapper,
    private val trueFalseMapper: Provider<TrueFalseCorrectionUiModelMapper>,
    private val multipleChoicesMapper: Provider<MultipleChoicesCorrectionUiModelMapper>,
    private val fillTheGapsMapper: Provider<FillTheGapsCorrectionUiModelMapper>,
    private val orderMapper: Provider<OrderCorrectionUiModelMapper>,
    private val areaMapper: Provider<AreaCorrectionUiModelMapper>,
    private val openEndedMapper: Provider<OpenEndedCorrectionUiModelMapper>,
    private val linkerMapper: Provider<LinkerCorrectionUiModelMapper>,
    private val bongoMapper: Provider<BongoCorrectionUiModelMapper>,
) {

    /**
     * A poll takes precedence over the answer: a POLL question with a correct answer still gets
     * userAnswer and "correction_poll_title". A non-poll with no answer gets wrongAnswer and
     * "correction_wrong_title".
     */
    fun map(question: CourseElement.Question, correction: Correction, answer: Answer?): CorrectionContract.UiModel.Content {
        val isPoll = question.type == CourseElement.Type.POLL
        // A null answer or a null isCorrect both count as wrong, because only an explicit true
        // passes this comparison.
        val isCorrect = answer?.isCorrect == true
        return CorrectionContract.UiModel.Content(
            titleColorId = when {
                isPoll -> R.color.userAnswer
                isCorrect -> R.color.correctAnswer
                else -> R.color.wrongAnswer
            },
            title = Strings.get(
                when {
                    isPoll -> "correction_poll_title"
                    isCorrect -> "correction_right_title"
                    else -> "correction_wrong_title"
                },
            ),
            text = descriptionAndMediaUiModelMapper.map(correction.correctionText),
            body = mapBody(question, correction, answer?.content),
        )
    }

    /**
     * For most kinds, the question, the correction and the answer content must all be of that
     * kind; any mismatch or null falls to the else branch. A null body leaves the page with only
     * the verdict and the text. The first matching branch wins.
     */
    private fun mapBody(question: CourseElement.Question, correction: Correction, answer: Answer.Content?): CorrectionContract.BodyUiModel? =
        when {
            // Provider.get is reached only in the branch that matches, so the other kinds' mappers
            // are never requested.
            question is CourseElement.Question.TrueFalse && correction is Correction.TrueFalse && answer is Answer.Content.TrueFalse ->
                trueFalseMapper.get().getCorrectionUiModel(question, answer, correction)
            question is CourseElement.Question.Area && correction is Correction.Area && answer is Answer.Content.Area ->
                areaMapper.get().getCorrectionUiModel(question, answer, correction)
            question is CourseElement.Question.MultipleChoices && correction is Correction.MultipleChoices && answer is Answer.Content.MultipleChoices ->
                multipleChoicesMapper.get().getCorrectionUiModel(question, answer, correction)
            question is CourseElement.Question.FillTheGaps && correction is Correction.FillTheGaps && answer is Answer.Content.FillTheGaps ->
                fillTheGapsMapper.get().getCorrectionUiModel(question, answer, correction)
            question is CourseElement.Question.Order && correction is Correction.Order && answer is Answer.Content.Order ->
                orderMapper.get().getCorrectionUiModel(question, answer, correction)
            // Open questions need no Correction type; only the question and the answer are checked
            // and passed on.
            question is CourseElement.Question.Open && answer is Answer.Content.Open -> openEndedMapper.get().getCorrectionUiModel(question, answer)
            question is CourseElement.Question.Linker && correction is Correction.Linker && answer is Answer.Content.Linker ->
                linkerMapper.get().getCorrectionUiModel(question, answer, correction)
            // Bongo is matched on the question alone, so it gets a body even when there is no
            // answer or correction of its kind.
            question is CourseElement.Question.Bongo -> bongoMapper.get().getCorrectionUiModel(question)
            else -> null
        }
}
