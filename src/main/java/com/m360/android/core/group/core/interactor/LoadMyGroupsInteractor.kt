/*
 * Reads the account user, then each group id with zero freshness, drops the groups whose read
 * failed and sorts the rest by name. Only a failed account read yields Failure. An account with no
 * groups, or whose group reads all fail, yields an empty Success.
 */
package com.m360.android.core.group.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Either
import com.m360.mobile.util.getOrNull
import javax.inject.Inject
import kotlin.time.Duration

/**
 * The groups the logged-in user belongs to, sorted by name. Groups that cannot be loaded are left
 * out.
 */
class LoadMyGroupsInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val groupRepository: GroupRepository,
) {

    sealed class Response {
        data class Success(val groups: List<Group>) : Response()
        data class Failure(val error: Throwable) : Response()
    }

    suspend fun execute(): Response = when (val accountUser = accountRepository.getAccountUser()) {
        is Either.First -> Response.Success(
            accountUser.value.groupIds
                .mapNotNull { groupRepository.getGroup(it, Duration.ZERO).getOrNull() }
                .sortedBy { it.name.lowercase() }
        )
        is Either.Second -> Response.Failure(accountUser.value)
    }
}
