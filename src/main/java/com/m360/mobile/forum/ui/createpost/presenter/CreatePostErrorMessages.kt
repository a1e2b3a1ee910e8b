/*
 * Extensions that fold publish results into the editor's Content by copying it. A confirmation
 * request opens the bulk message prompt with the group mention count. Post and reply failures
 * share one path, which maps the error through the presenter's uiModelMapper and keeps only its
 * description.
 */
package com.m360.mobile.forum.ui.createpost.presenter

import com.m360.mobile.forum.core.interactor.PublishPostInteractor
import com.m360.mobile.forum.core.interactor.PublishReplyInteractor
import com.m360.mobile.forum.ui.createpost.model.CreatePostUiModel
import com.m360.mobile.forum.ui.createpost.model.CreatePostUiModel.Content
import com.m360.mobile.util.error.M360Error

/**
 * Asks the user to confirm notifying the mentioned groups.
 */
internal fun Content.produceErrorMessageFromConfirmation(
    presenter: CreatePostPresenter,
    response: PublishPostInteractor.Response.NeedsConfirmation,
): Content = copy(bulkMessagePrompt = CreatePostUiModel.BulkMessagePrompt(response.groupMentionCount))

/**
 * Post and reply failures are distinct types, so each gets its own overload, and both delegate to
 * withError.
 */
internal fun Content.produceErrorMessageFromError(presenter: CreatePostPresenter, response: PublishPostInteractor.Response.Failure) =
    withError(presenter, response.error)

internal fun Content.produceErrorMessageFromError(presenter: CreatePostPresenter, response: PublishReplyInteractor.Response.Failure) =
    withError(presenter, response.error)

/**
 * Shows the mapped description of the error under the message.
 */
private fun Content.withError(presenter: CreatePostPresenter, error: M360Error): Content =
    copy(error = presenter.uiModelMapper.mapError(error).error.errorDescription)
