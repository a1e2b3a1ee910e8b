/*
 * Section keys: singleton objects for the fixed sections, plus Skill keyed by an id.
 */
package com.m360.mobile.catalog.ui.model

sealed class DiscoverSectionId {
  object Paths : DiscoverSectionId()
  object Programs : DiscoverSectionId()
  object Courses : DiscoverSectionId()
  object Offline : DiscoverSectionId()
  object MostViewed : DiscoverSectionId()
  object News : DiscoverSectionId()
  object Favorites : DiscoverSectionId()
  /**
   * Two Skill values are equal when their skillIds match.
   */
  data class Skill(val skillId: String) : DiscoverSectionId()
}
