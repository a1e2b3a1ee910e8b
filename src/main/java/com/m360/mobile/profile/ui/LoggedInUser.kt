package com.m360.mobile.profile.ui

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.core.interactor.GetAccountUserInteractor
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error

/**
 * The logged-in account and its user record, read fresh from the platform, as the profile screens
 * show them.
 */
internal suspend fun loadLoggedInUser(
    getAccountUser: GetAccountUserInteractor,
    userRepository: UserRepository,
): Either<Pair<AccountUser, User>, M360Error> = when (val response = getAccountUser.execute()) {
    is GetAccountUserInteractor.Response.Failure -> Either.Second(response.error)
    is GetAccountUserInteractor.Response.Success -> when (val result = userRepository.getUser(Id(response.user.id.raw))) {
        is Either.First -> Either.First(response.user to result.value)
        is Either.Second -> Either.Second(result.value.toM360Error())
    }
}
