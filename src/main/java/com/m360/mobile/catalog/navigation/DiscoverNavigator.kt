/*
 * Lambda-implementable callback that takes a section and an optional, nullable group id.
 */
package com.m360.mobile.catalog.navigation

import com.m360.mobile.catalog.ui.model.DiscoverSection
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id

fun interface DiscoverNavigator {
  fun navigateToDiscoverMore(section: DiscoverSection, groupId: Id<Group>?)
}
