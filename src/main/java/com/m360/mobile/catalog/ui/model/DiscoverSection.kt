/*
 * One section: its id, title and items, plus an optional, nullable discoverMore block.
 */
package com.m360.mobile.catalog.ui.model

data class DiscoverSection(
  val sectionId: DiscoverSectionId,
  val title: String,
  val trainings: List<DiscoverItem>,
  val discoverMore: DiscoverMore?
)
