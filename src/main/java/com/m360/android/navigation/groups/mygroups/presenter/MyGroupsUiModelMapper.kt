/*
 * Maps the user's groups to list rows, one MyGroupUiModel per group in input order. The logo comes
 * from GroupImageFactory, and the members line is built from a count of distinct people across all
 * roles.
 */
package com.m360.android.navigation.groups.mygroups.presenter

import com.m360.android.R
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.group.ui.image.GroupImageFactory
import com.m360.mobile.media.ui.MediaContentImage
import com.m360.mobile.user.ui.image.UserImageFactory
import javax.inject.Inject

data class MyGroupUiModel(
    val id: String,
    val name: String,
    val logo: MediaContentImage,
    val membersText: String,
)

class MyGroupsUiModelMapper @Inject constructor(
    private val groupImageFactory: GroupImageFactory,
    private val userImageFactory: UserImageFactory,
    private val resourcesRepository: ResourcesRepository,
) {
    /**
     * Someone who holds several roles counts once. For example, owner a, admins [a, b] and
     * learners [b, c] give the set {a, b, c}, so the count is 3; a null owner adds nothing.
     */
    fun map(groups: List<Group>): List<MyGroupUiModel> = groups.map { group ->
        val memberCount = (listOfNotNull(group.ownerId) + group.allAdminIds + group.groupAdminIds + group.coachIds +
            group.authorIds + group.learnerIds).toSet().size
        // The logo needs both the group id and the company id, and the count fills the
        // group_members_count string.
        MyGroupUiModel(
            id = group.id.raw,
            name = group.name,
            logo = groupImageFactory.getImage(group.id, group.companyId),
            membersText = resourcesRepository.getString(R.string.group_members_count, memberCount),
        )
    }
}
