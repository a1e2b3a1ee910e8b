/*
 * Turns interactor responses into the models of the validations and corrections screens. Both map
 * functions send a failure through ErrorUiModelMapper and choose Empty only when nothing would be
 * listed. Every listed Correction goes through toUiModel, which looks up the author's name and
 * picks the verdict icon and colour from isSuccess.
 */
package com.m360.mobile.validations.ui.list

import com.m360.mobile.validations.core.interactor.GetMyCorrectionsInteractor
import com.m360.mobile.design.Colors
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.validations.core.entity.Correction
import com.m360.mobile.validations.core.entity.ValidationSorting
import com.m360.mobile.validations.core.interactor.GetValidationsInteractor.Response

/**
 * Pending tab: corrections and assessments still to answer; done tab: the archived ones.
 */
internal class ValidationsUiModelMapper(
    private val userImageFactory: UserImageFactory,
    private val errorUiModelMapper: ErrorUiModelMapper,
) {

    /**
     * Corrections and assessments are merged into a single list per tab and sorted together. Empty
     * needs both tabs to be empty: one archived correction with nothing pending still gives
     * Content, with an empty pending list and the given activeTab.
     */
    fun map(response: Response, sortingStrategy: ValidationSorting, activeTab: Tab): ValidationsUiModel =
        when (response) {
            is Response.Failure -> ValidationsUiModel.Error(errorUiModelMapper.mapError(response.error))
            is Response.Success -> {
                val pending = (response.corrections + response.assessments).sortedWith(sortingStrategy)
                val done = (response.archivedCorrections + response.archivedAssessments).sortedWith(sortingStrategy)
                if (pending.isEmpty() && done.isEmpty()) {
                    ValidationsUiModel.Empty
                } else {
                    ValidationsUiModel.Content(
                        pending = pending.map { it.toUiModel(response.authors) },
                        done = done.map { it.toUiModel(response.authors) },
                        activeTab = activeTab,
                    )
                }
            }
        }

    fun map(response: GetMyCorrectionsInteractor.Response): CorrectionsUiModel = when (response) {
        is GetMyCorrectionsInteractor.Response.Failure -> CorrectionsUiModel.Error(errorUiModelMapper.mapError(response.error))
        is GetMyCorrectionsInteractor.Response.Success -> if (response.corrections.isEmpty()) {
            CorrectionsUiModel.Empty
        } else {
            // isRefreshing is always false here, so a finished reload clears the indicator that
            // CorrectionsPresenter.onRefresh set.
            CorrectionsUiModel.Content(isRefreshing = false, corrections = response.corrections.map { it.toUiModel(response.authors) })
        }
    }

    /**
     * DEFAULT keeps the response's order. The other two sort by answer time, and since sortedBy is
     * stable, answers with equal times keep their relative order.
     */
    private fun List<Correction>.sortedWith(sorting: ValidationSorting) = when (sorting) {
        ValidationSorting.DEFAULT -> this
        ValidationSorting.OLDEST_FIRST -> sortedBy { it.answerDate.milliseconds }
        ValidationSorting.NEWEST_FIRST -> sortedByDescending { it.answerDate.milliseconds }
    }

    /**
     * The portrait needs only the author id, but the name needs the author in the response's
     * authors map; an author missing from that map gets an empty name.
     */
    private fun Correction.toUiModel(authors: Map<Id<User>, User>) = OpenQuestionUiModel(
        elementId = id,
        userImage = userImageFactory.getPortrait(authorId.toId()),
        userName = authors[authorId.toId()]?.name.orEmpty(),
        title = questionTitle,
        resultIcon = when (isSuccess) {
            true -> Drawables.getRes("ic_check")
            false -> Drawables.getRes("ic_cross")
            // An answer not yet judged (isSuccess null) gets neither an icon nor a colour.
            null -> null
        },
        resultIconColor = when (isSuccess) {
            true -> Colors.secondaryJungleGreen
            false -> Colors.secondaryTorchRed
            null -> null
        },
    )
}
