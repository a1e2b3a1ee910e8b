/*
 * Sealed set of five navigation targets, so an exhaustive when covers each one.
 */
package com.m360.mobile.catalog.navigation

import com.m360.mobile.catalog.ui.model.DiscoverSection

sealed class DiscoverNavigation {
  data class RouteToCourse(val courseId: String) : DiscoverNavigation()

  data class RouteToProgram(val programId: String) : DiscoverNavigation()

  data class RouteToPath(val pathId: String) : DiscoverNavigation()

  data class RouteToDiscoverMore(val section: DiscoverSection) : DiscoverNavigation()

  /**
   * Typed Any?, so any value or null passes unchecked.
   */
  data class RouteToSearch(val sharedElement: Any?) : DiscoverNavigation()
}
