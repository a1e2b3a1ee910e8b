/*
 * Validates the mail format locally, then asks accountApi to reset the password, turning a failed
 * call into an UNKNOWN error response.
 */
package com.m360.android.login.core.interactor

import com.m360.android.login.core.model.AuthUtils
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.map

suspend fun ResetPasswordInteractor.execute(mail: String): ResetPasswordInteractor.Response {
    // An invalid address returns INVALID_MAIL without calling the API.
    if (!AuthUtils.isEmailValid(mail)) {
        return ResetPasswordInteractor.Response.Failure(ResetPasswordInteractor.Error.INVALID_MAIL)
    }

    return accountApi.resetPassword(mail)
        .map { ResetPasswordInteractor.Response.Success }
        .getOrDefault(ResetPasswordInteractor.Response.Failure(ResetPasswordInteractor.Error.UNKNOWN))
}
