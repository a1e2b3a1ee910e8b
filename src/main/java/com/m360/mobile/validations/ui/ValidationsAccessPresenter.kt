/*
 * Fetches pending notification counts in the UI scope and shows their combined total on the view.
 */
package com.m360.mobile.validations.ui

import com.m360.mobile.validations.core.interactor.GetUserNotificationsInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValidationsAccessPresenter(
    uiScope: CoroutineScope,
    private val view: AccessToValidationsContract.View,
    private val pendingInteractor: GetUserNotificationsInteractor
) : AccessToValidationsContract.Presenter, CoroutineScope by uiScope {

    override fun start() {
        // Runs in uiScope's context, so cancelling that scope also cancels the request.
        launch {
            val response = pendingInteractor.execute()
            // Other responses are ignored, so the view keeps its previous state.
            if (response is GetUserNotificationsInteractor.Response.Success) {
                // For example, 3 validations and 2 corrections show 5.
                view.showValidations(response.validationCount + response.correctionCount)
            }
        }
    }
}
