/*
 * Models the correction detail screen as exactly one of three states (Loading, Content or Error),
 * so a `when` over it must handle each one. Content holds display-ready strings, ids for the
 * question and course, and button visibility flags. Only resultIcon, resultIconColor and
 * errorMessage have defaults, all null.
 */
package com.m360.mobile.validations.ui.correction

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.M360Color
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

sealed class CorrectionDetailUiModel {

    object Loading : CorrectionDetailUiModel()

    data class Content(
        val trainingName: String,
        val courseName: String,
        val courseElementId: Id<CourseElement>,
        val questionType: CourseElement.QuestionType?,
        val courseId: Id<Course>,
        val userName: String,
        val answerDate: String,
        val userImage: Image,
        val questionTitle: String,
        val questionDescription: String?,
        val answerText: String?,
        val answerMediaIds: List<String>,
        val submissionText: String,
        val resultIcon: Int? = null,
        val resultIconColor: M360Color? = null,
        val isRejectButtonVisible: Boolean,
        val isValidateButtonVisible: Boolean,
        val isRetryButtonVisible: Boolean,
        val isRetryButtonEnabled: Boolean,
        val errorMessage: String? = null,
    ) : CorrectionDetailUiModel()

    /**
     * Holds an already mapped ErrorUiModel rather than the raw error.
     */
    data class Error(val error: ErrorUiModel) : CorrectionDetailUiModel()
}
