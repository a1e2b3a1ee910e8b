/*
 * Reads the logged-in user through AccountRepository and turns its Either into a Success with the
 * AccountUser or a Failure whose Throwable is converted by toM360Error.
 */
package com.m360.mobile.account.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error

class GetAccountUserInteractor(
    private val accountRepository: AccountRepository,
) {
    /**
     * Each call goes back to the repository, so any caching is the repository's own.
     */
    suspend fun execute(): Response = when (val result = accountRepository.getAccountUser()) {
        is Either.First -> Response.Success(result.value)
        is Either.Second -> Response.Failure(result.value.toM360Error())
    }

    sealed class Response {
        data class Success(val user: AccountUser) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
