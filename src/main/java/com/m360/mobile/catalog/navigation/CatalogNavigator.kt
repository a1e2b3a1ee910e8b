/*
 * Fun interface, so any no-argument lambda can act as this navigator.
 */
package com.m360.mobile.catalog.navigation

fun interface CatalogNavigator {
  fun navigate()
}
