/*
 * Finds the signed-in user's name in two steps: the account user first, then the stored user
 * record for that id, falling back to the account's own name.
 */
package com.m360.android.core.scorm

import com.m360.android.scorm.data.realm.ScormUserNameProvider
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.util.getOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import javax.inject.Inject
import kotlin.time.Duration

/**
 * The signed-in learner's name for the SCORM packages played offline: the user stored on the
 * device, whatever its age, so it is found without the platform. Null when nobody is signed in.
 */
class M360ScormUserNameProvider @Inject constructor(
    private val userRepository: UserRepository,
) : ScormUserNameProvider, KoinComponent {

    override suspend fun getUserName(): String? {
        // The account repository is fetched from Koin at call time, not injected; a failed lookup
        // gives null and the user repository is never asked.
        val accountUser = get<AccountRepository>().getAccountUser().getOrNull() ?: return null
        val user = userRepository.getUser(accountUser.id, Duration.INFINITE).getOrNull()
        // The account user's name is used when the stored user cannot be loaded, e.g. on a failed
        // lookup, or when its name is null.
        return user?.name ?: accountUser.name
    }
}
