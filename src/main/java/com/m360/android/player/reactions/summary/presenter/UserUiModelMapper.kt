/*
 * Builds a UserUiModel for a user who reacted, showing a missing name as empty and taking the
 * portrait from the user's id.
 */
package com.m360.android.player.reactions.summary.presenter

import com.m360.android.core.reactions.core.entity.ReactedUser
import com.m360.mobile.design.UserUiModel
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import javax.inject.Inject

class UserUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
) {
    fun map(user: ReactedUser): UserUiModel {
        return UserUiModel(
            user.id,
            user.name.orEmpty(),
            null,
            userImageFactory.getPortrait(Id(user.id)),
            null,
            null,
        )
    }
}
