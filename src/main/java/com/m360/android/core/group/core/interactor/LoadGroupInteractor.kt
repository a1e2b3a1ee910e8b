/*
 * Loads the group first, then the logged-in user, then asks the message repository whether that
 * user has hidden the group's welcome message for good. If either read fails, the call returns
 * Failure with that error. A failed group read also means the account is never read. The result
 * pairs the group with a visibility flag.
 */
package com.m360.android.core.group.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.group.core.boundary.GroupMessageRepository
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration

/**
 * A group read fresh from the platform, with whether its welcome message is still shown to the
 * logged-in user (a group without a message shows none).
 */
class LoadGroupInteractor @Inject constructor(
    private val groupRepository: GroupRepository,
    private val groupMessageRepository: GroupMessageRepository,
    private val accountRepository: AccountRepository,
) {

    sealed class Response {
        data class Success(val group: Group, val isWelcomeMessageVisible: Boolean) : Response()
        data class Failure(val error: Throwable) : Response()
    }

    suspend fun execute(groupId: String): Response {
        val group = when (val result = groupRepository.getGroup(groupId.toId(), Duration.ZERO)) {
            is Either.First -> result.value
            is Either.Second -> return Response.Failure(result.value)
        }
        val userId = when (val result = accountRepository.getAccountUser()) {
            is Either.First -> result.value.id
            is Either.Second -> return Response.Failure(result.value)
        }
        // The account id is rewrapped from its raw value into the Id type this call takes.
        val isHidden = groupMessageRepository.isWelcomeMessagePermanentlyHidden(group.id, Id(userId.raw))
        // The message is visible only when it is non-blank and the user has not hidden it for
        // good. A message of only spaces gives false even if the user never hid it.
        return Response.Success(group, isWelcomeMessageVisible = !group.message.isNullOrBlank() && !isHidden)
    }
}
