/*
 * Models the states of the path description screen: loading, an error, or content made of a
 * header, the steps and an optional certificate. Content also carries a skeleton-loader flag and
 * the one-off messages next to the data.
 */
package com.m360.mobile.path.ui.description

import com.m360.mobile.certificate.ui.image.CertificateImage
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.StepUiModel
import com.m360.mobile.offline.core.entity.DownloadState
import com.m360.mobile.util.ui.Image

/**
 * Sealed, so a when over the screen state has to cover Loading, Error and Content.
 */
sealed class PathDescriptionUiModel {
    object Loading : PathDescriptionUiModel()

    data class Error(val error: ErrorUiModel) : PathDescriptionUiModel()

    /**
     * The messages are shown once, then cleared by the screen through the presenter.
     */
    data class Content(
        val header: Header,
        val steps: List<Step>,
        val certificate: Certificate?,
        val showSkeletonLoader: Boolean = false,
        val userActionErrorMessage: String? = null,
        val accessibilityErrorMessage: String? = null,
        val showCertificateNotAvailableMessage: Boolean = false,
    ) : PathDescriptionUiModel() {

        /**
         * action is null when no action is offered. availableTranslations holds the language codes
         * that updateLanguageSelection indexes into.
         */
        data class Header(
            val image: Image,
            val libraryImage: Image?,
            val name: String,
            val author: String,
            val action: Action?,
            val description: String?,
            val session: Session?,
            val downloadState: DownloadState,
            val proposedLanguage: String,
            val isTranslatable: Boolean,
            val availableTranslations: List<String>,
        ) {
            enum class Action {
                RequestPluginEnrollment, Next, Register, WaitingForApproval, Loading
            }

            data class Session(
                val title: String,
                val period: String,
                val isEnded: Boolean,
                val canWithdraw: Boolean,
            )
        }

        /**
         * Wraps the shared StepUiModel with the step's id and an optional accessibility message.
         */
        data class Step(
            val uiModel: StepUiModel,
            val accessibilityError: String?,
            val id: String,
        )

        /**
         * image is nullable, so a certificate can be shown without a picture.
         */
        data class Certificate(
            val title: String,
            val image: CertificateImage?,
            val isCompleted: Boolean,
        )
    }
}
