/*
 * Turns found groups into group rows, taking the image and member text from
 * GroupUiModelMapperHelper and keeping raw ids for navigation.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper
import com.m360.android.search.ui.main.model.SearchItemUiModel
import com.m360.mobile.group.core.entity.Group
import javax.inject.Inject
import javax.inject.Named

class GroupUiModelMapper @Inject constructor(
    @param:Named("company_id") private val companyId: String,
    private val helper: GroupUiModelMapperHelper,
) {
    /**
     * Only the groups of the user's own company are shown.
     */
    fun map(groups: List<Group>): List<SearchItemUiModel.Group> = groups.filter { it.companyId.raw == companyId }.map {
        // Rows keep the input order minus the groups filtered out, and an empty result leaves the
        // groups title out of the screen.
        SearchItemUiModel.Group(
            id = it.id.raw,
            image = helper.getImage(it),
            name = it.name,
            members = helper.getMembersText(it),
        )
    }
}
