/*
 * Turns the correction interactor's outcomes into screen states: a success response becomes
 * Content, and an M360Error becomes Error through ErrorUiModelMapper. The correction's nullable
 * isSuccess decides the result icon, its colour and the decision buttons. The user supplies the
 * name and the portrait.
 */
package com.m360.mobile.validations.ui.correction

import com.m360.mobile.design.Colors
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatShortDate
import com.m360.mobile.validations.core.interactor.GetCorrectionInteractor

class CorrectionDetailUiModelMapper(
    private val userImageFactory: UserImageFactory,
    private val uiModelMapper: ErrorUiModelMapper,
) {

    /**
     * A null user name becomes an empty string, and the submission count is passed twice as format
     * arguments to submission_count. Reject and validate show only while isSuccess is null, so the
     * pair appears together or not at all. Retry is always hidden and disabled here.
     */
    fun map(success: GetCorrectionInteractor.Response.Success) = CorrectionDetailUiModel.Content(
        trainingName = success.trainingName,
        courseName = success.courseName,
        courseElementId = success.correction.questionId.toId(),
        questionType = success.correction.questionType,
        courseId = success.correction.courseId.toId(),
        answerDate = Strings.format(
            "correction_answered_format",
            success.correction.answerDate.formatShortDate(),
        ),
        userName = success.user.name.orEmpty(),
        userImage = userImageFactory.getPortrait(success.user.id),
        questionTitle = success.correction.questionTitle,
        questionDescription = success.questionDescription,
        answerText = success.submission.text,
        answerMediaIds = success.submission.mediaIds,
        submissionText = Strings.format(
            "submission_count",
            success.correction.submissionIds.size,
            success.correction.submissionIds.size,
        ),
        // No result icon while the correction is still pending
        resultIcon = when (success.correction.isSuccess) {
            true -> Drawables.getRes("ic_check")
            false -> Drawables.getRes("ic_cross")
            null -> null
        },
        resultIconColor = when (success.correction.isSuccess) {
            // The colour follows the same true, false and null split as the icon, so a decided
            // correction gets a matching icon and colour.
            true -> Colors.secondaryJungleGreen
            false -> Colors.secondaryTorchRed
            null -> null
        },
        isRejectButtonVisible = success.correction.isSuccess == null,
        isValidateButtonVisible = success.correction.isSuccess == null,
        isRetryButtonVisible = false,
        isRetryButtonEnabled = false,
    )

    /**
     * The error path carries no correction data and only delegates to the shared error mapper.
     */
    fun map(error: M360Error) = CorrectionDetailUiModel.Error(
        error = uiModelMapper.mapError(error),
    )
}
