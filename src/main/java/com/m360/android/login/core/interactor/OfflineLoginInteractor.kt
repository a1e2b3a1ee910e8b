/*
 * Stores an authentication with the mail and a null token, which stands for an offline session.
 */
package com.m360.android.login.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.Authentication

/**
 * Opens an offline session for a mail whose password was checked on the device: it has no token.
 */
class OfflineLoginInteractor(
    private val accountRepository: AccountRepository,
) {
    fun execute(email: String) {
        accountRepository.setAuthentication(Authentication(mail = email, token = null))
    }
}
