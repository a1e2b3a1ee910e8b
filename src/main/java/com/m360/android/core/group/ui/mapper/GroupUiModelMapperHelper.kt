/*
 * Derives what group screens display from a Group: an image from its id and company, a
 * member-count string and the first few member portraits. The count and the portraits both go
 * through getMemberIds, so they share one ordering and one deduplication.
 */
package com.m360.android.core.group.ui.mapper

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.feed.R
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.group.ui.image.GroupImageFactory
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.ui.Image
import javax.inject.Inject

/**
 * What group screens show of a group: its image, its member count, and its members' portraits.
 */
class GroupUiModelMapperHelper @Inject constructor(
    private val groupImageFactory: GroupImageFactory,
    private val userImageFactory: UserImageFactory,
    private val resourcesRepository: ResourcesRepository,
) {

    fun getImage(group: Group): Image = groupImageFactory.getImage(group.id, group.companyId)

    fun getMemberIds(group: Group) =
        (listOfNotNull(group.ownerId) + group.groupAdminIds + group.allAdminIds + group.coachIds + group.authorIds + group.learnerIds)
            .distinct()

    fun getMembersText(group: Group): String = getMemberIds(group).size.let {
        // The count is passed twice: once to pick the plural form, once as the format argument.
        resourcesRepository.getQuantityString(R.plurals.group_member_count, it, it)
    }

    fun getMemberImages(group: Group, count: Int): List<Image> = getMemberIds(group).take(count).map(userImageFactory::getPortrait)
}
