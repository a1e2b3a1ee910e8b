/*
 * Splits the account creation screen into a view, a presenter and a flow controller. The presenter
 * is started with the params, then reacts to confirm and to the SSO alert by updating the view or
 * routing.
 */
package com.m360.android.login.ui.accountcreation

import com.m360.android.login.ui.accountcreation.model.AccountCreationInput
import com.m360.android.login.ui.accountcreation.model.AccountCreationParams
import com.m360.android.login.ui.accountcreation.model.AccountCreationUiModel

internal interface AccountCreationContract {

    interface View {
        fun setUiModel(uiModel: AccountCreationUiModel)
        fun showError(error: String)
        fun showSsoRedirectionAlert()
    }

    interface FlowController {
        fun routeToMain()
        fun routeToSSo(url: String)
    }

    interface Presenter {
        fun start(params: AccountCreationParams)
        fun onConfirm(input: AccountCreationInput)
        fun onSsoRedirectionConfirmed()
    }
}
