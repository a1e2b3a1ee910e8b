/*
 * Looks up the logged-in user, then marks the group's welcome message hidden for that user in the
 * repository.
 */
package com.m360.android.core.group.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.group.core.boundary.GroupMessageRepository
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.toId
import javax.inject.Inject

/**
 * Hides a group's welcome message from the logged-in user for good.
 */
class HideGroupMessageInteractor @Inject constructor(
    private val groupMessageRepository: GroupMessageRepository,
    private val accountRepository: AccountRepository,
) {

    suspend fun execute(groupId: String) {
        // When no account user is found, it returns without hiding anything.
        val userId = accountRepository.getAccountUser().getOrNull()?.id ?: return
        // The user id is rewrapped as an Id for the repository call.
        groupMessageRepository.setWelcomeMessagePermanentlyHidden(groupId.toId(), Id(userId.raw), isHidden = true)
    }
}
