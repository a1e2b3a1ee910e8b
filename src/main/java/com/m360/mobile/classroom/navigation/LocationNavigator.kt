/*
 * Contract for opening a slot's raw location text, which is either an address or a link.
 */
package com.m360.mobile.classroom.navigation

/**
 * Opens a slot's location: a map for an address, the browser for a virtual class link.
 */
interface LocationNavigator {
    fun navigate(location: String)
}
