/*
 * Reads the account user, then each of their group ids in turn with a freshness of one hour. A
 * group whose read fails becomes null and is dropped, so Success may hold fewer groups than ids,
 * or none at all. Only the account read can produce Failure.
 */
package com.m360.android.core.group.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Either
import com.m360.mobile.util.getOrNull
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours

/**
 * The groups of the logged-in user offered in Home's group drawer. A group that cannot be loaded is
 * left out; without an account user the load fails.
 */
class LoadHomeGroupInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val groupRepository: GroupRepository,
) {

    sealed class Response {
        data class Success(val groups: List<Group>?) : Response()
        data class Failure(val error: Throwable) : Response()
    }

    suspend fun load(): Response = when (val accountUser = accountRepository.getAccountUser()) {
        is Either.First -> Response.Success(
            accountUser.value.groupIds.mapNotNull { groupRepository.getGroup(it, GROUP_FRESHNESS).getOrNull() }
        )
        is Either.Second -> Response.Failure(accountUser.value)
    }

    private companion object {
        /**
         * This freshness is passed to every group read here. LoadMyGroupsInteractor passes zero
         * instead.
         */
        val GROUP_FRESHNESS = 1.hours
    }
}
