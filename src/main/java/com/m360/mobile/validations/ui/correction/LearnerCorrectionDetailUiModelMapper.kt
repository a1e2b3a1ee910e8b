/*
 * Turns the interactor's results into models for the correction detail screen. A success becomes
 * Content, with the result icon and color chosen from the correction's outcome, localized date and
 * count strings, the user's portrait, and retry flags. A failure is handed to the shared error
 * mapper and wrapped as Error.
 */
package com.m360.mobile.validations.ui.correction

import com.m360.mobile.design.Colors
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.toId
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatShortDate
import com.m360.mobile.validations.core.interactor.GetCorrectionInteractor

class LearnerCorrectionDetailUiModelMapper(
    private val userImageFactory: UserImageFactory,
    private val uiModelMapper: ErrorUiModelMapper,
) {

    /**
     * The retry button is shown only when isSuccess is null, and enabled only when toAssess is
     * false. For example, isSuccess null with toAssess true gives a visible but disabled button,
     * while isSuccess true hides it whatever toAssess is.
     */
    fun map(
        success: GetCorrectionInteractor.Response.Success,
    ): CorrectionDetailUiModel.Content {
        // The nullable isSuccess picks one of three icon and color pairs, so every outcome,
        // including the null one, gets its own pair.
        val (correctionResult, correctionColor) = when (success.correction.isSuccess) {
            true -> Drawables.getRes("ic_check") to Colors.secondaryJungleGreen
            false -> Drawables.getRes("ic_cross") to Colors.secondaryTorchRed
            null -> Drawables.getRes("ic_retry") to Colors.secondarySupernova
        }

        // The two unnamed false values fill the parameters after resultIconColor (reject and validate) by position, so
        // reordering Content's parameters silently changes them. A user without a name gives an
        // empty sender label.
        return CorrectionDetailUiModel.Content(
            trainingName = success.trainingName,
            courseName = success.courseName,
            courseElementId = success.correction.questionId.toId(),
            questionType = success.correction.questionType,
            courseId = success.correction.courseId.toId(),
            userName = success.user.name ?: "",
            answerDate = Strings.format("correction_answered_format", success.correction.answerDate.formatShortDate()),
            userImage = userImageFactory.getPortrait(success.user.id),
            questionTitle = success.correction.questionTitle,
            questionDescription = success.questionDescription,
            answerText = success.submission.text,
            answerMediaIds = success.submission.mediaIds,
            submissionText = Strings.format("submission_count", success.correction.submissionIds.size, success.correction.submissionIds.size),
            resultIcon = correctionResult,
            resultIconColor = correctionColor,
            false,
            false,
            isRetryButtonVisible = success.correction.isSuccess == null,
            isRetryButtonEnabled = !success.correction.toAssess,
        )
    }

    /**
     * Unlike the success path, this adds nothing of its own and only wraps the shared mapper's
     * result.
     */
    fun map(
        error: M360Error,
    ): CorrectionDetailUiModel.Error {
        return CorrectionDetailUiModel.Error(error = uiModelMapper.mapError(error))
    }
}
