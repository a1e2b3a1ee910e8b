/*
 * Turns loaded members into list rows whose detail line is the member's role, as mapped by the
 * role mapper. The portrait is built from the user id, and a user without a name is shown by mail
 * instead.
 */
package com.m360.android.navigation.user.members.presenter

import com.m360.android.core.role.ui.mapper.RoleUiModelMapper
import com.m360.android.core.user.core.interactor.LoadMembersInteractor
import com.m360.android.navigation.user.UserRowUiModel
import com.m360.mobile.user.ui.image.UserImageFactory
import javax.inject.Inject

class MemberListUiModelMapper @Inject constructor(
    private val roleUiModelMapper: RoleUiModelMapper,
    private val userImageFactory: UserImageFactory,
) {
    fun map(members: List<LoadMembersInteractor.Member>): List<UserRowUiModel> = members.map { member ->
        UserRowUiModel(
            id = member.user.id.raw,
            portrait = userImageFactory.getPortrait(member.user.id),
            name = member.user.name ?: member.user.mail,
            detail = roleUiModelMapper.map(member.role),
        )
    }
}
