/*
 * Opens the full list behind a discover section, starting from the given activity. Which screen is
 * launched depends on a navigation config flag that is read on every call. Both screens receive
 * the section's id, converted to the older catalog id, and its title.
 */
package com.m360.android.catalog.navigation

import androidx.appcompat.app.AppCompatActivity
import com.m360.android.catalog.ui.discover.DiscoverSectionActivity
import com.m360.android.catalog.ui.discover.toOldSectionId
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity
import com.m360.mobile.catalog.navigation.DiscoverNavigator
import com.m360.mobile.catalog.ui.model.DiscoverSection
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.config.core.NavigationConfig
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id

class ActivityDiscoverNavigator(
    private val activity: AppCompatActivity,
    private val configRepository: ConfigRepository
) : DiscoverNavigator {

    override fun navigateToDiscoverMore(section: DiscoverSection, groupId: Id<Group>?) {
        // Only the group-navigation screen receives groupId. When the flag is off, a null or
        // non-null groupId is dropped.
        val intent = if (configRepository.getConfigValue(NavigationConfig.isGroupNavigationEnabled)) {
            DiscoverSectionActivity.newIntent(
                context = activity,
                sectionId = section.sectionId.toOldSectionId(),
                sectionTitle = section.title,
                groupId = groupId
            )
        } else {
            CatalogSectionActivity.newIntent(
                context = activity,
                sectionId = section.sectionId.toOldSectionId(),
                sectionTitle = section.title
            )
        }
        activity.startActivity(intent)
    }
}
