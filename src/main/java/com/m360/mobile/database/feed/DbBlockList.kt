/*
 * Row pairing one blocked entity id with the user who blocked it.
 */
package com.m360.mobile.database.feed

data class DbBlockList(
  val entityId: String,
  val userId: String
)
