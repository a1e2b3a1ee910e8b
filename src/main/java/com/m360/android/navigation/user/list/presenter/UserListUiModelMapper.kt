/*
 * Turns loaded users into list rows: the raw id, a portrait built from the user's id, and the job
 * as the detail line; a user without a name is shown by mail.
 */
package com.m360.android.navigation.user.list.presenter

import com.m360.android.navigation.user.UserRowUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import javax.inject.Inject

class UserListUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
) {
    fun map(users: List<User>): List<UserRowUiModel> = users.map { user ->
        UserRowUiModel(user.id.raw, userImageFactory.getPortrait(user.id), user.name ?: user.mail, user.job)
    }
}
