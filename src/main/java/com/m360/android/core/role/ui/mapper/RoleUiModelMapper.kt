/*
 * Maps each member role to a localized label through the resources repository, returning null for
 * one role.
 */
package com.m360.android.core.role.ui.mapper

import com.m360.android.R
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.core.user.core.interactor.LoadMembersInteractor.Role
import javax.inject.Inject

/**
 * The label shown next to a member; learners get none.
 */
class RoleUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
) {
    /**
     * The when covers every Role, so adding a role fails to compile until it gets a branch here.
     * Each label is read on every call, in the current locale.
     */
    fun map(role: Role): String? = when (role) {
        Role.OWNER -> resourcesRepository.getString(R.string.role_owner)
        Role.ADMIN -> resourcesRepository.getString(R.string.role_admin)
        Role.COACH -> resourcesRepository.getString(R.string.role_coach)
        Role.AUTHOR -> resourcesRepository.getString(R.string.role_author)
        Role.LEARNER -> null
    }
}
